/*
 * Stand-in for the Windows look and feel's label UI, which Linux JDKs do not ship. The desk items
 * use only what BasicLabelUI holds.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicLabelUI;

public class WindowsLabelUI extends BasicLabelUI
{
}
