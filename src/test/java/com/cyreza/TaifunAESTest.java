/*
 * Robolectric tests build TaifunAES on a fake screen and check that Encrypt turns "Hello" with
 * password "secret" into a fixed Base64 ciphertext, Decrypt reverses it, and a wrong password
 * yields an empty string. Example instead calls the two-String method named by the system property
 * block.
 */
package com.cyreza;

import static org.junit.Assert.*;

import android.app.Activity;
import com.google.appinventor.components.runtime.ComponentContainer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaifunAESTest {
  // openssl enc -aes-256-cbc of "Hello", key sha256("secret"), zero IV
  static final String CIPHER = "c1duCITk8I8AuotSLskHrw==";

  // App Inventor's screen
  static class Screen extends Activity implements ComponentContainer {
    /**
     * Both accessors return this activity, so context and form are one object.
     */
    public Activity $context() { return this; }
    public Activity $form() { return this; }
  }

  TaifunAES aes = new TaifunAES(new Screen());

  @Test
  public void encrypt() {
    assertEquals(CIPHER, aes.Encrypt("secret", "Hello"));
  }

  @Test
  public void decrypt() {
    assertEquals("Hello", aes.Decrypt("secret", CIPHER));
  }

  @Test
  public void decryptWithWrongPasswordReturnsEmpty() {
    assertEquals("", aes.Decrypt("wrong", CIPHER));
  }

  // The start, run as the README says
  @RunWith(RobolectricTestRunner.class)
  public static class Example {
    @Test
    public void run() throws Exception {
      // Password is passed first and text second; the named method must be public.
      System.out.println(TaifunAES.class.getMethod(System.getProperty("block"), String.class, String.class)
          .invoke(new TaifunAES(new Screen()), System.getProperty("password"), System.getProperty("text")));
    }
  }
}
