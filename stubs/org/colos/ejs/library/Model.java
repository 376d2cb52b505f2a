// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the calls of the program's model: the base of a model.
package org.colos.ejs.library;

/**
 * The base of a model: the run controls hand on to its simulation.
 */
public abstract class Model {
  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract int _getPreferredStepsPerDisplay();

  public abstract void _resetModel();

  public abstract void _initializeSolvers();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _play() {
    _getSimulation().play();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  public void _step() {
    _getSimulation().step();
  }

  public void _reset() {
    _getSimulation().reset();
  }

  /**
   * Run when the main window closes: stops the run and frees the model's memory.
   */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }

}
