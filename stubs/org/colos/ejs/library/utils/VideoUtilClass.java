// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Video capture of a simulation, not rebuilt: a plain stand-in.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
