// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Translation of a simulation's texts.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) {
  }

  /**
   * No translation files ship, so the default text comes back as given.
   */
  public String translateString(String key, String defaultString) {
    return defaultString;
  }

}
