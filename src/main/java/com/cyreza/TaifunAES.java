/*
 * Wraps password-based AES encryption and decryption of text as a non-visible App Inventor
 * extension, handing all cipher work to AESCrypt. Encrypt returns the ciphertext, or the exception
 * message if the library throws. Decrypt returns the plaintext, or an empty string on any failure.
 * Errors are only logged, so blocks must check the returned text to spot a failure.
 */
package com.cyreza;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.scottyab.aescrypt.AESCrypt;

import java.security.GeneralSecurityException;

@DesignerComponent(version = TaifunAES.VERSION,
  description = "AES Encryption/Decryption Extension. Version 1a as of 2016-08-11 for App Inventor version nb150 and Companion version 2.38.",
  category = ComponentCategory.EXTENSION,
  nonVisible = true,
  iconName = "https://extensions.example/images/icon16.png")
@SimpleObject(external = true)
@UsesLibraries(libraries = "aescrypt-0.0.1.jar")
@UsesPermissions(permissionNames = "android.permission.READ_EXTERNAL_STORAGE, android.permission.WRITE_EXTERNAL_STORAGE")
public class TaifunAES extends AndroidNonvisibleComponent implements Component {
  /**
   * Referenced by the DesignerComponent annotation as the extension's version number.
   */
  public static final int VERSION = 1;

  private static final String LOG_TAG = "TaifunAES";
  private Context context;
  private final Activity activity;

  public TaifunAES(ComponentContainer container) {
    super(container.$form());
    // Both fields are filled from the same container context.
    context = container.$context();
    activity = container.$context();
    Log.d(LOG_TAG, "TaifunAES Created");
  }

  @SimpleFunction(description = "Encrypt.")
  public Object Encrypt(String password, String message) {
    Log.d(LOG_TAG, "Encrypt");

    try {
      // Only GeneralSecurityException is caught here, so other runtime exceptions from the library
      // propagate to the caller.
      String sMessageEncr = AESCrypt.encrypt(password, message);
      return sMessageEncr;
    } catch (GeneralSecurityException e) {
      //handle error
      String sMessageError = e.getMessage();
      Log.e(LOG_TAG, sMessageError, e);
      e.printStackTrace();
      // On failure the error text comes back through the same return value as ciphertext, so
      // callers tell the two apart by content alone.
      return sMessageError;
    }
  }

  @SimpleFunction(description = "Decrypt.")
  public Object Decrypt(String password, String encryptedMessage) {
    Log.d(LOG_TAG, "Decrypt");

    try {
      // Any Exception is caught below, so any exception thrown by the library ends in the same
      // empty-string result.
      return AESCrypt.decrypt(password, encryptedMessage);
    } catch (Exception e) {
      //handle error
      String sMessageError = e.getMessage();
      Log.e(LOG_TAG, sMessageError, e);
      e.printStackTrace();
      // An empty string marks failure for every kind of error.
      return "";
    }
  }
}
