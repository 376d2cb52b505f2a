// Stand-in for the simulation framework that this program was written for; it is not that
// framework. An outside program linked to a model; this program links none.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
