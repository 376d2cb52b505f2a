// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the calls of the program's simulation: runs a model and its view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Runs a model: play steps FPS frames a second on the Swing event thread, a frame being
 * stepsPerDisplay steps of the model, then its fixed relations, then the view's update.
 */
public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil = null;
  protected VideoUtilClass videoUtil = null;
  private Model model = null;
  private View view = null;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private final Timer timer = new Timer(50, event -> step());

  // The library folder, the codebase, the authoring tool and the arguments: nothing in this
  // stand-in reads them.
  public static void setPathToLibrary(String path) {
  }

  public void setCodebase(URL codebase) {
  }

  public void setUnderEjs(boolean underEjs) {
  }

  public void processArguments(String[] arguments) {
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  /**
   * Sets the view, then its texts through the translator.
   */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean play) {
    autoplay = play;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  /**
   * One frame.
   */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  /**
   * Stops, brings the model's initial values back and shows them.
   */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public String translateString(String key, String defaultString) {
    return translatorUtil.translateString(key, defaultString);
  }

  public List<String> getWindowsList() {
    return new ArrayList<String>();
  }

  public String getMainWindow() {
    return null;
  }

  protected void setViewLocale() {
  }

}
