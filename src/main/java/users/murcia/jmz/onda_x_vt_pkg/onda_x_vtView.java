/*
 * Builds and drives the Swing window for a wave simulation: a title strip, a play/pause toggle
 * with step and reset buttons, three check boxes, a drawing panel with the wave polyline, axis
 * arrows and labels, and a bottom caption. The constructor links itself to the model and registers
 * "_simulation" and "_model" as targets. It then builds the controls on the event thread and
 * registers one listener per linked variable name. Model values and view values are kept in step
 * by read(String), which copies one view value into a model field, and propagateValues, which
 * pushes model fields back to the view. blockVariable can suspend that push for a name until
 * read(String) or reset clears the block.
 */
package users.murcia.jmz.onda_x_vt_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementText;

/**
 *		<ul>
 *			<li><b>Description:</b> viendo la onda viajar desde un sistema que se mueve a la velocidad de la onda
 *		</ul>
 */

@SuppressWarnings("all")
class onda_x_vtView extends EjsControl implements View {
  /**
   * Simulation given to the constructor; supplies isPlaying/isPaused for propagateValues and
   * translateString for every text, image and size property.
   */
  private onda_x_vtSimulation _simulation = null;
  /**
   * Model taken from simulation.getModel(); read(String) writes into its public fields,
   * propagateValues reads them, and its _view field is set to this view.
   */
  private onda_x_vt _model = null;
  /**
   * Top-level frame; panel_arriba, panelDibujo and panel_abajo are placed in it at north, center
   * and south.
   */
  public Component ventana;
  public JPanel panel_arriba;
  public JLabel etiqueta;
  public JPanel panel_arriba_2;
  public JPanel panel_arriba_izq;
  public JButton botonDosEstados;
  public JButton btn_paso;
  public JButton btn_inicia;
  public JPanel panel_arriba_dch;
  public JCheckBox ver_ejes;
  public JCheckBox ver_eje_prima;
  public JCheckBox ver_texto;
  /**
   * Plot holding poligono and all arrows and texts; its x range ends at a value computed by a
   * model method.
   */
  public DrawingPanel2D panelDibujo;
  /**
   * Wave drawn from the model arrays x and y; the elements below it are shown or hidden by the
   * booleans ver_ejes, ver_eje_prima and ver_texto.
   */
  public ElementPolygon poligono;
  public ElementArrow x_prima;
  public ElementArrow y_prima;
  public ElementArrow eje_y;
  public ElementArrow eje_x;
  public ElementArrow vt;
  public ElementText texto_vt;
  public ElementText texto_xprima;
  public ElementArrow x;
  public ElementText texto_x;
  public ElementText texto_t0;
  public ElementText texto_O;
  public ElementText texto_O_prima;
  public JPanel panel_abajo;
  public JLabel etiqueta_x_vt;
  /**
   * One flag per linked variable, all starting true; when a flag is false propagateValues does not
   * push that model value to the view. blockVariable clears a flag, and read(String) or reset sets
   * it again. Any new linked variable needs a flag here plus matching lines in read,
   * propagateValues, blockVariable, reset and the listener list.
   */
  private boolean __N_canBeChanged__ = true,
      __x_canBeChanged__ = true,
      __x0_canBeChanged__ = true,
      __y_canBeChanged__ = true,
      __w_canBeChanged__ = true,
      __t_canBeChanged__ = true,
      __t0_canBeChanged__ = true,
      __dt_canBeChanged__ = true,
      __x_eje_canBeChanged__ = true,
      __A_canBeChanged__ = true,
      __PI_canBeChanged__ = true,
      __ver_ejes_canBeChanged__ = true,
      __ver_eje_prima_canBeChanged__ = true,
      __ver_texto_canBeChanged__ = true,
      __tcero_canBeChanged__ = true;

  /**
   * Setup order matters: model link and targets first, then model reset, element creation, solver
   * set-up and listener registration.
   */
  public onda_x_vtView(onda_x_vtSimulation simulation, String _name, Frame _frame) {
    super(simulation, _name, _frame);
    _simulation = simulation;
    // The cast needs getModel() to return an onda_x_vt, otherwise a ClassCastException ends
    // construction.
    _model = (onda_x_vt) simulation.getModel();
    _model._view = this;
    // Action strings such as "_model._method_for_btn_paso_action()" and "_model._onExit()" are
    // resolved through these target names, so they must be registered before the controls are
    // built.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Model fields get their reset values before initialize() and the first update() run.
    _model._resetModel();
    initialize();
    // Simulation updates are off while the view is being built and are turned back on once solvers
    // are initialized and update() has run again.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is missing or not a valid URL, the exception is swallowed
      // and no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) {
    }
    // Runs once before any control exists and again after they are built and the solvers are set
    // up.
    update();
    // Create the control on the Swing event thread
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // invokeAndWait blocks until createControl has finished, so the menu entries and solver
        // set-up below run with every element in place.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException e) {
        // Failures inside createControl or an interrupt are only printed; construction continues
        // with whatever elements were created.
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Solvers are initialized only after the view exists, and before the second update().
    _model._initializeSolvers();
    update();
    setUpdateSimulation(true);
    // Each variable name is tied to the script "apply(name)"; these fifteen names match the
    // fifteen flags and the branches of read(String).
    addListener("N","apply(\"N\")");
    addListener("x","apply(\"x\")");
    addListener("x0","apply(\"x0\")");
    addListener("y","apply(\"y\")");
    addListener("w","apply(\"w\")");
    addListener("t","apply(\"t\")");
    addListener("t0","apply(\"t0\")");
    addListener("dt","apply(\"dt\")");
    addListener("x_eje","apply(\"x_eje\")");
    addListener("A","apply(\"A\")");
    addListener("PI","apply(\"PI\")");
    addListener("ver_ejes","apply(\"ver_ejes\")");
    addListener("ver_eje_prima","apply(\"ver_eje_prima\")");
    addListener("ver_texto","apply(\"ver_texto\")");
    addListener("tcero","apply(\"tcero\")");
  }

  /**
   * Does nothing; copying from the view happens per variable in read(String).
   */
  public void read() {
  }

  /**
   * Copies the view value named _name into the model field of the same name. Because the names are
   * distinct only one branch can match; an unknown name changes nothing. A matching branch also
   * sets that variable's flag back to true, lifting any block from blockVariable.
   */
  public void read(String _name) {
    if("N".equals(_name)) {
      _model.N = getInt("N");
      __N_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      // The model array is not replaced; elements are copied into it up to the shorter length. If
      // the view array has 120 entries and _model.x has 100, only the first 100 are copied; if the
      // view array has 80, entries 80 to 99 keep their old values. A value that is not a double[]
      // causes a ClassCastException.
      double[] temp =(double[]) getValue("x").getObject();
      int l = temp.length;
      if(l>_model.x.length) l = _model.x.length;
      for(int i=0; i<l; i++) _model.x[i] = temp[i];
      __x_canBeChanged__ = true;
    }
    if("x0".equals(_name)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      // Same bounded element copy as for x, into the existing _model.y array.
      double[] temp =(double[]) getValue("y").getObject();
      int l = temp.length;
      if(l>_model.y.length) l = _model.y.length;
      for(int i=0; i<l; i++) _model.y[i] = temp[i];
      __y_canBeChanged__ = true;
    }
    if("w".equals(_name)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("t0".equals(_name)) {
      _model.t0 = getDouble("t0");
      __t0_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("x_eje".equals(_name)) {
      _model.x_eje = getDouble("x_eje");
      __x_eje_canBeChanged__ = true;
    }
    if("A".equals(_name)) {
      _model.A = getDouble("A");
      __A_canBeChanged__ = true;
    }
    if("PI".equals(_name)) {
      _model.PI = getDouble("PI");
      __PI_canBeChanged__ = true;
    }
    if("ver_ejes".equals(_name)) {
      _model.ver_ejes = getBoolean("ver_ejes");
      __ver_ejes_canBeChanged__ = true;
    }
    if("ver_eje_prima".equals(_name)) {
      _model.ver_eje_prima = getBoolean("ver_eje_prima");
      __ver_eje_prima_canBeChanged__ = true;
    }
    if("ver_texto".equals(_name)) {
      _model.ver_texto = getBoolean("ver_texto");
      __ver_texto_canBeChanged__ = true;
    }
    if("tcero".equals(_name)) {
      // tcero is the only String variable; texto_t0 shows it through its "%tcero%" text.
      _model.tcero = getString("tcero");
      __tcero_canBeChanged__ = true;
    }
  }

  /**
   * Pushes _isPlaying and _isPaused on every call, then each model field whose flag is still true.
   * Arrays are passed as the model's own array objects.
   */
  public void propagateValues() {
    // _isPaused is the variable behind botonDosEstados, so the toggle follows the simulation
    // state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__N_canBeChanged__) setValue("N",_model.N);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__x0_canBeChanged__) setValue("x0",_model.x0);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__w_canBeChanged__) setValue("w",_model.w);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__t0_canBeChanged__) setValue("t0",_model.t0);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__x_eje_canBeChanged__) setValue("x_eje",_model.x_eje);
    if(__A_canBeChanged__) setValue("A",_model.A);
    if(__PI_canBeChanged__) setValue("PI",_model.PI);
    if(__ver_ejes_canBeChanged__) setValue("ver_ejes",_model.ver_ejes);
    if(__ver_eje_prima_canBeChanged__) setValue("ver_eje_prima",_model.ver_eje_prima);
    if(__ver_texto_canBeChanged__) setValue("ver_texto",_model.ver_texto);
    if(__tcero_canBeChanged__) setValue("tcero",_model.tcero);
  }

  /**
   * Clears the flag for _name so propagateValues stops overwriting that view value. The block
   * lasts until read(String) handles the same name or reset runs; unknown names are ignored.
   */
  public void blockVariable(String _name) {
    if("N".equals(_name)) __N_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("x0".equals(_name)) __x0_canBeChanged__ = false;
    if("y".equals(_name)) __y_canBeChanged__ = false;
    if("w".equals(_name)) __w_canBeChanged__ = false;
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("t0".equals(_name)) __t0_canBeChanged__ = false;
    if("dt".equals(_name)) __dt_canBeChanged__ = false;
    if("x_eje".equals(_name)) __x_eje_canBeChanged__ = false;
    if("A".equals(_name)) __A_canBeChanged__ = false;
    if("PI".equals(_name)) __PI_canBeChanged__ = false;
    if("ver_ejes".equals(_name)) __ver_ejes_canBeChanged__ = false;
    if("ver_eje_prima".equals(_name)) __ver_eje_prima_canBeChanged__ = false;
    if("ver_texto".equals(_name)) __ver_texto_canBeChanged__ = false;
    if("tcero".equals(_name)) __tcero_canBeChanged__ = false;
  }

  /**
   * Adds each element under a name. A "parent" property names an element added earlier, so parents
   * have to be created before their children. A bare variable name such as "x_eje" or "ver_texto"
   * binds a property to that variable, a "%...%" value refers to a model method, and
   * translateString returns a translated value or the given default. Every element has
   * "_ejs_SecondAction_" set to updateAfterModelAction().
   */
  private void createControl() {
    // Hidden 100x100 frame, never made visible and not stored in a field.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // Main frame with border layout; closing it exits and calls _model._onExit(). Its title and
    // size come from translateString, with 700x450 as the default size.
    ventana=(Component) addElement(new ControlFrame(),"ventana")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.ventana.title","\"Viajando con la onda\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,0")
        .setProperty("size",_simulation.translateString("View.ventana.size","\"700,450\""))
        .setProperty("font","Arial,PLAIN,20")
        .getObject();
    // Grid of 2 rows and 1 column: row 1 holds etiqueta, row 2 holds panel_arriba_2.
    panel_arriba=(JPanel) addElement(new ControlPanel(),"panel_arriba")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","ventana")
        .setProperty("layout","GRID:2,1,0,0")
        .setProperty("background","250,255,255,255")
        .getObject();
    etiqueta=(JLabel) addElement(new ControlLabel(),"etiqueta")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel_arriba")
        .setProperty("text",_simulation.translateString("View.etiqueta.text","\"V I A J A N D O   C O N   L A    O N D A\""))
        .setProperty("alignment","CENTER")
        .setProperty("font","Arial,PLAIN,24")
        .getObject();
    // Border layout that puts the buttons on the west side and the check boxes on the east side.
    panel_arriba_2=(JPanel) addElement(new ControlPanel(),"panel_arriba_2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel_arriba")
        .setProperty("layout","border")
        .getObject();
    panel_arriba_izq=(JPanel) addElement(new ControlPanel(),"panel_arriba_izq")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","panel_arriba_2")
        .setProperty("layout","HBOX")
        .getObject();
    // Shows the play image when _isPaused is true and the pause image when it is false. Clicking
    // calls actionOn or actionOff on the model, depending on the state.
    botonDosEstados=(JButton) addElement(new ControlTwoStateButton(),"botonDosEstados")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel_arriba_izq")
        .setProperty("variable","_isPaused")
        .setProperty("imageOn",_simulation.translateString("View.botonDosEstados.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
        .setProperty("actionOn","_model._method_for_botonDosEstados_actionOn()")
        .setProperty("imageOff",_simulation.translateString("View.botonDosEstados.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
        .setProperty("actionOff","_model._method_for_botonDosEstados_actionOff()")
        .getObject();
    // Step button; its only action is the model method for btn_paso.
    btn_paso=(JButton) addElement(new ControlButton(),"btn_paso")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel_arriba_izq")
        .setProperty("image",_simulation.translateString("View.btn_paso.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
        .setProperty("action","_model._method_for_btn_paso_action()")
        .getObject();
    // Reset button; its only action is the model method for btn_inicia.
    btn_inicia=(JButton) addElement(new ControlButton(),"btn_inicia")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel_arriba_izq")
        .setProperty("image",_simulation.translateString("View.btn_inicia.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
        .setProperty("action","_model._method_for_btn_inicia_action()")
        .getObject();
    panel_arriba_dch=(JPanel) addElement(new ControlPanel(),"panel_arriba_dch")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","panel_arriba_2")
        .setProperty("layout","HBOX")
        .getObject();
    // Bound to ver_ejes, which controls the visibility of eje_x, eje_y and texto_O and enables
    // ver_eje_prima.
    ver_ejes=(JCheckBox) addElement(new ControlCheckBox(),"ver_ejes")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel_arriba_dch")
        .setProperty("variable","ver_ejes")
        .setProperty("text",_simulation.translateString("View.ver_ejes.text","\" ver ejes \""))
        .setProperty("action","_model._method_for_ver_ejes_action()")
        .setProperty("foreground","0,0,100,255")
        .setProperty("font","Arial,PLAIN,23")
        .getObject();
    // Enabled only while ver_ejes is true, which makes a chain: ver_ejes enables this box, and
    // ver_eje_prima enables ver_texto.
    ver_eje_prima=(JCheckBox) addElement(new ControlCheckBox(),"ver_eje_prima")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel_arriba_dch")
        .setProperty("variable","ver_eje_prima")
        .setProperty("text",_simulation.translateString("View.ver_eje_prima.text","\" ver eje prima \""))
        .setProperty("enabled","ver_ejes")
        .setProperty("action","_model._method_for_ver_eje_prima_action()")
        .setProperty("foreground","0,0,100,255")
        .setProperty("font","Arial,PLAIN,23")
        .getObject();
    // Has no action property, so toggling it only changes ver_texto, which shows or hides x_prima,
    // vt, x and their texts.
    ver_texto=(JCheckBox) addElement(new ControlCheckBox(),"ver_texto")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel_arriba_dch")
        .setProperty("variable","ver_texto")
        .setProperty("text",_simulation.translateString("View.ver_texto.text","\" ver coordenadas\""))
        .setProperty("enabled","ver_eje_prima")
        .setProperty("foreground","0,0,100,255")
        .setProperty("font","Arial,PLAIN,23")
        .getObject();
    // Both autoscales are off, so the y range stays fixed at -0.5 to 1.5 whatever the data, while
    // maximumX comes from a model method.
    panelDibujo=(DrawingPanel2D) addElement(new ControlDrawingPanel(),"panelDibujo")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","ventana")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","0.0")
        .setProperty("maximumX","%_model._method_for_panelDibujo_maximumX()%")
        .setProperty("minimumY","-0.5")
        .setProperty("maximumY","1.5")
        .getObject();
    // Open polyline through the points (x[i], y[i]) of the model arrays.
    poligono=(ElementPolygon) addElement(new ControlPolygon2D(),"poligono")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("xData","x")
        .setProperty("yData","y")
        .setProperty("closed","false")
        .getObject();
    // Red horizontal arrow that starts at (x_eje, 0.5) and is 2.6 long, so it moves with x_eje;
    // shown when ver_texto is true.
    x_prima=(ElementArrow) addElement(new ControlArrow2D(),"x_prima")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","x_eje")
        .setProperty("y","0.5")
        .setProperty("sizeX","2.6")
        .setProperty("sizeY","0.0")
        .setProperty("visible","ver_texto")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        .setProperty("lineWidth","3")
        .getObject();
    // Red vertical arrow at x_eje from y = -1.0 to -1.0 + 2.3 = 1.3, which starts below the plot's
    // lower limit of -0.5; shown when ver_eje_prima is true.
    y_prima=(ElementArrow) addElement(new ControlArrow2D(),"y_prima")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","x_eje")
        .setProperty("y","-1.0")
        .setProperty("sizeX","0.0")
        .setProperty("sizeY","2.3")
        .setProperty("visible","ver_eje_prima")
        .setProperty("style","ARROW")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        .setProperty("lineWidth","4")
        .setProperty("drawingFill","true")
        .getObject();
    // Black vertical arrow with the same geometry as y_prima but placed at x0; shown when ver_ejes
    // is true.
    eje_y=(ElementArrow) addElement(new ControlArrow2D(),"eje_y")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","x0")
        .setProperty("y","-1.0")
        .setProperty("sizeX","0.0")
        .setProperty("sizeY","2.3")
        .setProperty("visible","ver_ejes")
        .setProperty("style","ARROW")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","BLACK")
        .setProperty("lineWidth","4")
        .setProperty("drawingFill","true")
        .getObject();
    // Horizontal line from the origin whose length comes from a model method; shown when ver_ejes
    // is true.
    eje_x=(ElementArrow) addElement(new ControlArrow2D(),"eje_x")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","0.0")
        .setProperty("y","0.0")
        .setProperty("sizeX","%_model._method_for_eje_x_sizeX()%")
        .setProperty("sizeY","0.0")
        .setProperty("visible","ver_ejes")
        .setProperty("lineWidth","2")
        .getObject();
    // Black horizontal arrow at y = 0.4 whose start and length both come from model methods; shown
    // when ver_texto is true.
    vt=(ElementArrow) addElement(new ControlArrow2D(),"vt")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","%_model._method_for_vt_x()%")
        .setProperty("y","0.4")
        .setProperty("sizeX","%_model._method_for_vt_sizeX()%")
        .setProperty("sizeY","0.0")
        .setProperty("visible","ver_texto")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2")
        .getObject();
    // "v*t" label at y = 0.25; its x position comes from a model method.
    texto_vt=(ElementText) addElement(new ControlText2D(),"texto_vt")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","%_model._method_for_texto_vt_x()%")
        .setProperty("y","0.25")
        .setProperty("sizeX","1.5")
        .setProperty("sizeY","0.2")
        .setProperty("visible","ver_texto")
        .setProperty("text",_simulation.translateString("View.texto_vt.text","\"v*t\""))
        .setProperty("font","Arial,PLAIN,11")
        .getObject();
    // Red "x'" label at y = 0.35; its x position comes from a model method.
    texto_xprima=(ElementText) addElement(new ControlText2D(),"texto_xprima")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","%_model._method_for_texto_xprima_x()%")
        .setProperty("y","0.35")
        .setProperty("sizeX","0.6")
        .setProperty("sizeY","0.2")
        .setProperty("visible","ver_texto")
        .setProperty("text",_simulation.translateString("View.texto_xprima.text","\"x'\""))
        .setProperty("font","Arial,PLAIN,11")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        .getObject();
    // Blue horizontal arrow at y = 0.52 whose start and length come from model methods; shown when
    // ver_texto is true.
    x=(ElementArrow) addElement(new ControlArrow2D(),"x")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","%_model._method_for_x_x()%")
        .setProperty("y","0.52")
        .setProperty("sizeX","%_model._method_for_x_sizeX()%")
        .setProperty("sizeY","0.0")
        .setProperty("visible","ver_texto")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","2")
        .getObject();
    // "x" label at y = 0.7; its x position comes from a model method.
    texto_x=(ElementText) addElement(new ControlText2D(),"texto_x")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","%_model._method_for_texto_x_x()%")
        .setProperty("y","0.7")
        .setProperty("sizeX","0.5")
        .setProperty("sizeY","0.15")
        .setProperty("visible","ver_texto")
        .setProperty("text",_simulation.translateString("View.texto_x.text","\"x\""))
        .setProperty("font","Arial,PLAIN,10")
        .getObject();
    // Text taken from the model string tcero through "%tcero%", so its wording changes with the
    // model; centred at y = 1.4 and shown when ver_eje_prima is true.
    texto_t0=(ElementText) addElement(new ControlText2D(),"texto_t0")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","%_model._method_for_texto_t0_x()%")
        .setProperty("y","1.4")
        .setProperty("sizeX","1.5")
        .setProperty("sizeY","0.15")
        .setProperty("visible","ver_eje_prima")
        .setProperty("text",_simulation.translateString("View.texto_t0.text","%tcero%"))
        .setProperty("font","Arial,PLAIN,10")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","0,0,100,255")
        .getObject();
    // "O" label just below the x axis at y = -0.1; shown when ver_ejes is true.
    texto_O=(ElementText) addElement(new ControlText2D(),"texto_O")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","%_model._method_for_texto_O_x()%")
        .setProperty("y","-0.1")
        .setProperty("sizeX","0.5")
        .setProperty("sizeY","0.15")
        .setProperty("visible","ver_ejes")
        .setProperty("text",_simulation.translateString("View.texto_O.text","\"O\""))
        .setProperty("font","Arial,PLAIN,10")
        .getObject();
    // Red "O'" label at y = -0.1; its x position comes from a model method; shown when
    // ver_eje_prima is true.
    texto_O_prima=(ElementText) addElement(new ControlText2D(),"texto_O_prima")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panelDibujo")
        .setProperty("x","%_model._method_for_texto_O_prima_x()%")
        .setProperty("y","-0.1")
        .setProperty("sizeX","0.6")
        .setProperty("sizeY","0.15")
        .setProperty("visible","ver_eje_prima")
        .setProperty("text",_simulation.translateString("View.texto_O_prima.text","\"O'\""))
        .setProperty("font","Arial,PLAIN,10")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        .getObject();
    // Bottom strip with the same background value as panel_arriba; it holds only the caption.
    panel_abajo=(JPanel) addElement(new ControlPanel(),"panel_abajo")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","ventana")
        .setProperty("layout","BORDER:0,0")
        .setProperty("background","250,255,255,255")
        .getObject();
    // Caption with the relation x' = x - v*t.
    etiqueta_x_vt=(JLabel) addElement(new ControlLabel(),"etiqueta_x_vt")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","panel_abajo")
        .setProperty("text",_simulation.translateString("View.etiqueta_x_vt.text","\"x' = x - v*t\""))
        .setProperty("alignment","CENTER")
        .setProperty("font","Arial,PLAIN,33")
        .getObject();
  }

  /**
   * Sets the fixed values given in createControl again. Properties bound to variables or to model
   * methods, such as parent, variable, visible bindings, maximumX and texto_t0's text, are not set
   * here. Then every flag is set back to true, and super.reset() runs last.
   */
  public void reset() {
    getElement("ventana")
        .setProperty("title",_simulation.translateString("View.ventana.title","\"Viajando con la onda\""))
        .setProperty("visible","true")
        .setProperty("font","Arial,PLAIN,20");
    getElement("panel_arriba")
        .setProperty("background","250,255,255,255");
    getElement("etiqueta")
        .setProperty("text",_simulation.translateString("View.etiqueta.text","\"V I A J A N D O   C O N   L A    O N D A\""))
        .setProperty("alignment","CENTER")
        .setProperty("font","Arial,PLAIN,24");
    // These three getElement calls set no properties, because those panels have only structural
    // properties.
    getElement("panel_arriba_2");
    getElement("panel_arriba_izq");
    getElement("botonDosEstados")
        .setProperty("imageOn",_simulation.translateString("View.botonDosEstados.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
        .setProperty("imageOff",_simulation.translateString("View.botonDosEstados.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("btn_paso")
        .setProperty("image",_simulation.translateString("View.btn_paso.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
    getElement("btn_inicia")
        .setProperty("image",_simulation.translateString("View.btn_inicia.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
    getElement("panel_arriba_dch");
    getElement("ver_ejes")
        .setProperty("text",_simulation.translateString("View.ver_ejes.text","\" ver ejes \""))
        .setProperty("foreground","0,0,100,255")
        .setProperty("font","Arial,PLAIN,23");
    getElement("ver_eje_prima")
        .setProperty("text",_simulation.translateString("View.ver_eje_prima.text","\" ver eje prima \""))
        .setProperty("foreground","0,0,100,255")
        .setProperty("font","Arial,PLAIN,23");
    getElement("ver_texto")
        .setProperty("text",_simulation.translateString("View.ver_texto.text","\" ver coordenadas\""))
        .setProperty("foreground","0,0,100,255")
        .setProperty("font","Arial,PLAIN,23");
    // maximumX is left out because a model method supplies it.
    getElement("panelDibujo")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","0.0")
        .setProperty("minimumY","-0.5")
        .setProperty("maximumY","1.5");
    getElement("poligono")
        .setProperty("closed","false");
    getElement("x_prima")
        .setProperty("y","0.5")
        .setProperty("sizeX","2.6")
        .setProperty("sizeY","0.0")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        .setProperty("lineWidth","3");
    getElement("y_prima")
        .setProperty("y","-1.0")
        .setProperty("sizeX","0.0")
        .setProperty("sizeY","2.3")
        .setProperty("style","ARROW")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        .setProperty("lineWidth","4")
        .setProperty("drawingFill","true");
    getElement("eje_y")
        .setProperty("y","-1.0")
        .setProperty("sizeX","0.0")
        .setProperty("sizeY","2.3")
        .setProperty("style","ARROW")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","BLACK")
        .setProperty("lineWidth","4")
        .setProperty("drawingFill","true");
    getElement("eje_x")
        .setProperty("x","0.0")
        .setProperty("y","0.0")
        .setProperty("sizeY","0.0")
        .setProperty("lineWidth","2");
    getElement("vt")
        .setProperty("y","0.4")
        .setProperty("sizeY","0.0")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2");
    getElement("texto_vt")
        .setProperty("y","0.25")
        .setProperty("sizeX","1.5")
        .setProperty("sizeY","0.2")
        .setProperty("text",_simulation.translateString("View.texto_vt.text","\"v*t\""))
        .setProperty("font","Arial,PLAIN,11");
    getElement("texto_xprima")
        .setProperty("y","0.35")
        .setProperty("sizeX","0.6")
        .setProperty("sizeY","0.2")
        .setProperty("text",_simulation.translateString("View.texto_xprima.text","\"x'\""))
        .setProperty("font","Arial,PLAIN,11")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED");
    getElement("x")
        .setProperty("y","0.52")
        .setProperty("sizeY","0.0")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","2");
    getElement("texto_x")
        .setProperty("y","0.7")
        .setProperty("sizeX","0.5")
        .setProperty("sizeY","0.15")
        .setProperty("text",_simulation.translateString("View.texto_x.text","\"x\""))
        .setProperty("font","Arial,PLAIN,10");
    getElement("texto_t0")
        .setProperty("y","1.4")
        .setProperty("sizeX","1.5")
        .setProperty("sizeY","0.15")
        .setProperty("font","Arial,PLAIN,10")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","0,0,100,255");
    getElement("texto_O")
        .setProperty("y","-0.1")
        .setProperty("sizeX","0.5")
        .setProperty("sizeY","0.15")
        .setProperty("text",_simulation.translateString("View.texto_O.text","\"O\""))
        .setProperty("font","Arial,PLAIN,10");
    getElement("texto_O_prima")
        .setProperty("y","-0.1")
        .setProperty("sizeX","0.6")
        .setProperty("sizeY","0.15")
        .setProperty("text",_simulation.translateString("View.texto_O_prima.text","\"O'\""))
        .setProperty("font","Arial,PLAIN,10")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED");
    getElement("panel_abajo")
        .setProperty("background","250,255,255,255");
    getElement("etiqueta_x_vt")
        .setProperty("text",_simulation.translateString("View.etiqueta_x_vt.text","\"x' = x - v*t\""))
        .setProperty("alignment","CENTER")
        .setProperty("font","Arial,PLAIN,33");
    // Every block from blockVariable is lifted, so the next propagateValues pushes every model
    // value again.
    __N_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __t0_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __x_eje_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __PI_canBeChanged__ = true;
    __ver_ejes_canBeChanged__ = true;
    __ver_eje_prima_canBeChanged__ = true;
    __ver_texto_canBeChanged__ = true;
    __tcero_canBeChanged__ = true;
    // The base reset runs only after all properties and flags are restored.
    super.reset();
  }

}
