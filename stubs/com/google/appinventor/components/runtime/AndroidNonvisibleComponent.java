// Stand-in for App Inventor.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public abstract class AndroidNonvisibleComponent {
  /**
   * Drops form, unlike App Inventor's class, which keeps it in a field.
   */
  protected AndroidNonvisibleComponent(Activity form) {
  }
}
