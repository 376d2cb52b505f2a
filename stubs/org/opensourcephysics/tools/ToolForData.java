// Stand-in for the simulation framework that this program was written for; it is not that
// framework. The data tool, not rebuilt: a plain holder of the tool that the program picks.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool = null;

  public static void setTool(ToolForData theTool) {
    tool = theTool;
  }

}
