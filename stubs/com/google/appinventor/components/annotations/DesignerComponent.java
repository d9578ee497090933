// Stand-in for App Inventor.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

/**
 * No element has a default here, unlike App Inventor's, so uses must set all five.
 */
public @interface DesignerComponent {
  int version();
  String description();
  ComponentCategory category();
  boolean nonVisible();
  String iconName();
}
