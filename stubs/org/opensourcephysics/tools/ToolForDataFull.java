// Stand-in for the simulation framework that this program was written for; it is not that
// framework. The full data tool, not rebuilt: a plain stand-in.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
