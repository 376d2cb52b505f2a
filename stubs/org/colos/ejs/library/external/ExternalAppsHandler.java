// Stand-in for the simulation framework that this program was written for; it is not that
// framework. The bridge to outside programs, a plain stand-in: this program's model
// connects none, so there is nothing to reset.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {

  public ExternalAppsHandler(Model model) {
  }

  public void resetIC() {
  }

}
