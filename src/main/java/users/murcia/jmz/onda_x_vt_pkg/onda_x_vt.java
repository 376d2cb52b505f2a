package users.murcia.jmz.onda_x_vt_pkg;

import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;

/**
 * onda_x_vt is a simulation
 *
 */
public class onda_x_vt extends Model {

  public onda_x_vtSimulation _simulation = null;
  public onda_x_vtView _view = null;
  public onda_x_vt _model = this; // The instances inside the 'user' inner class may want to access the enclosing model


  // ---------------------------
  // Model information methods
  // ---------------------------

  /**
   * Gets the first EJS model file contructed.
   *
   * @return String
   */
  public static String _getEjsModel() { // returns the file name including the path, for example "model.xml" or "other/file.xml"
    return "users/murcia/jmz/onda_x_vt.xml";
  }


  /**
   * Gets the directory where the model is.
   *
   * @return String
   */
  public static String _getModelDirectory() {
    return "users/murcia/jmz/";
  }


  /**
   * Gets the dimension of the applet.
   *
   * @return Dimension
   */
  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(690, 440);
  }


  /**
   * Gets the set of resources
   *
   * @return Set<String>
   */
  public static java.util.Set<String> _getEjsResources() {
    return new java.util.HashSet<String>();
  }


  // Processes the command line options and sets up the library path
  public static void _common_initialization(String[] args) {
    String theLookAndFeel = null;
    boolean decorateTheWindow = true;

    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        if (args[i].equals("-_lookAndFeel")) {
          // The look-and-feel name is the argument after the flag; the pre-increment consumes it
          // so the loop does not test it as an option.
          theLookAndFeel = args[++i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorateTheWindow = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorateTheWindow = false;
        }
      }
    }
    if (theLookAndFeel != null) {
      // The decoration flags only take effect together with -_lookAndFeel; without it they are
      // read and then ignored.
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateTheWindow, theLookAndFeel);
    }
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/murcia/jmz/");


    boolean ejs_run = false;
    try {
      // Whether or not osp_ejs is set, the library path ends up the same: here when present, below
      // otherwise.
      if (System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.2/bin/config/");
        ejs_run = true;
      }
    } catch (Exception e) {
      ejs_run = false;
    }

    try {
      String theScreen = System.getProperty("screen");
      // If "screen" is absent, getProperty gives null and parseInt throws, so the default screen
      // stays as it was; a non-integer value is ignored the same way.
      EjsControl.setDefaultScreen(Integer.parseInt(theScreen));
    } catch (Exception exc) {
    }

    if (!ejs_run) {
      Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.2/bin/config/");
    }
  }

  static { // this part is executed when loading the class.
        // Runs once when the class loads, before main or getModelPane can create a model.
        org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }

  // Entry point: initializes and creates the model
  public static void main(String[] args) {
    _common_initialization(args);
    new onda_x_vt(args);
  }

  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame _frame) {
    _common_initialization(args);
    // Builds the model inside the caller's frame and hands back only the "ventana" window, which
    // must match the name the simulation registers.
    onda_x_vt model = new onda_x_vt("ventana", _frame, null, null, args, true);
    return (javax.swing.JComponent) model._getView().getComponent("ventana");
  }

  public onda_x_vt() {
    this(null, null, null, null, null, false);
  }

  /**
   * Constructs the model in a command line mode
   *
   * @param arguments String[]
   */
  public onda_x_vt(String[] arguments) {
    this(null, null, null, null, arguments, true);
  }


  /**
   * Called by main or the JFrame simulation to do real initialization
   *
   * @param viewName String
   * @param _frame JFrame
   * @param _codeBase URL
   * @param _applet LauncherApplet
   * @param arguments String[]
   * @param enableInitAndStart boolean
   */
  public onda_x_vt(String viewName, java.awt.Frame _frame, URL _codeBase, LauncherApplet _applet, String[] arguments, boolean enableInitAndStart) {

    // Stored before the simulation is built, because its constructor already resets the model.
    __theArguments = arguments; // save them for postprocessing
    __theApplet = _applet;

    // Sets decimal format to use dots instead of commas
    java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
    if (numberFormat instanceof java.text.DecimalFormat && ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') {
      java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }

    // Creates simulation (and model and view by default)
    _simulation = new onda_x_vtSimulation(this, viewName, _frame, _codeBase, enableInitAndStart);
    // The simulation constructor assigns _view itself, so this reads back the same instance.
    _view = (onda_x_vtView) _simulation.getView(); // the view may have been created by the simulation

    _simulation.processArguments(arguments); // process initial arguments
  }

  /**
   * Gets the view.
   *
   * @return View
   */
  @Override
  public View _getView() {
    return _view;
  }


  /**
   * Gets the simulation
   *
   * @return Simulation
   */
  @Override
  public Simulation _getSimulation() {
    return _simulation;
  }


  /**
   * Gets the preferred number of steps per display
   *
   * @return int
   */
  @Override
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }


  /**
   * Reset the initial conditions and step number
   */
  @Override
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    // N is set before the arrays are allocated, so both get length N.
    N = 100;
    x = new double[N];
    // Integer division: 100/80 = 1, so x0 = 1.0; x_eje below starts at the same value.
    x0 = N / 80;
    y = new double[N];
    w = 1.0;
    t = 0.0;
    dt = 0.05;
    x_eje = N / 80;
    A = 1.0;
    PI = Math.PI;
    ver_ejes = false;
    ver_eje_prima = false;
    ver_texto = false;
    tcero = "t0 = ";
  }


  /**
   * Initializes the solvers
   */
  @Override
  public void _initializeSolvers() {
  }


  /**
   * Initializes the model.
   */
  @Override
  public void _initializeModel() {
     // _initialization1 fills x and y, so _resetModel must have allocated them first.
     if (_isEnabled_initialization1) _initialization1();
    _resetSolvers();
  }


  /**
   * Resets the solvers
   */
  @Override
  public void _resetSolvers() {
    _external.resetIC();
  }


  /**
   * Process a step.
   */
  @Override
  public void _stepModel() {
     if (_isEnabled_evolution1) _evolution1();
  }


  /**
   * Updates the display.
   */
  @Override
  public void _updateModel() {
     if (_isEnabled_constraints1) _constraints1();
  }


  /**
   * Frees memory allocated by the model.
   */
  @Override
  public void _freeMemory() {
    // After this, x and y are null and a model step would fail until _resetModel reallocates them.
    x = null;  y = null; 
    System.gc();
  }


  /**
   * Initializes the external applications and their connection commands
   *
   * @param externalName String
   * @return String
   */
  public String _externalInitCommand(final String externalName) {
    return null;
  }


  /**
   * Sets the values of an external application.
   *
   * @param app ExternalApp
   */
  public void _externalSetValues(final boolean first, final ExternalApp app) {
  }

  /**
   * Reads the values of an external application.
   *
   * @param app ExternalApp
   */
  public void _externalGetValues(final boolean first, final ExternalApp app) {
  }

// ------------ inserted by Ejs ------------------
// Handles the communication with external applications

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

// --------- User defined variables held in the Simulation ---------------

  public int N = 100 ;

  public double[] x; // Length = N

// --------- User defined variables held in the Simulation ---------------

  public double x0 = N/80 ;

  public double[] y; // Length = N

// --------- User defined variables held in the Simulation ---------------

  public double w = 1.0 ;

  public double t = 0.0 ;

  /**
   * t0 has no initializer and _resetModel never assigns it, so it starts at 0.0 and keeps adding
   * dt across resets.
   */
  public double t0  ;

  public double dt = 0.05 ;

// --------- User defined variables held in the Simulation ---------------

  public double x_eje = N/80 ;

  public double A = 1.0 ;

  public double PI = Math.PI ;

  public boolean ver_ejes = false ;

  public boolean ver_eje_prima = false ;

  public boolean ver_texto = false ;

  public String tcero = "t0 = " ;

//-------------------------------------------------------------------------------

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Sets the value of a CodeSeg in the model
   * @param pageName String
   * @param isEnabled boolean
   */
  public void _setPageEnabled(final String pageName, final boolean isEnabled) {
    boolean found = false;
    // Names must match exactly, accents included; an unknown name changes no flag and only prints
    // a warning.
    if ("Página Inicio".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = isEnabled;
    }
    if ("Página Evolución".equals(pageName)) {
      found = true;
      _isEnabled_evolution1 = isEnabled;
    }
    if ("Página RelFijas".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = isEnabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  /**
   * Executes initialization CodeSeg1
   */
  public void _initialization1() {
    // CodeSeg0  // change this code-segment with care!
      for (int i=0; i < N; i++) {
         // Spreads N points evenly over [0, 4π]; with N = 100 the spacing is 4π/99 ≈ 0.127, and i
         // = N-1 lands exactly on 4π. N must be at least 2.
         x[i] = i*4*Math.PI/(N-1);
         y[i] = A*Math.sin((x[i]) - PI/3.3);
         // Only the part with x ≤ π is kept for the initial pulse. _constraints1 later rewrites
         // all of y without this cut.
         if (x[i]>PI) y[i] = 0.0; }
    
  }


  
  /**
   * Executes the evolution CodeSeg1
   */
  public void _evolution1() {
    // CodeSeg0  // change this code-segment with care!
      t = t+dt;
       t0 = t0+dt;
    
  }


  
  /**
   * Executes the constraints CodeSeg1
   */
  public void _constraints1() {
    // CodeSeg0  // change this code-segment with care!
      for(int i=0; i < N; i++) {
         // Wave travelling to the right with phase offset PI/3.3; negative values are clipped to
         // 0, so only the positive lobes are drawn.
         y[i] = A*Math.sin((x[i])-w*t-PI/3.3);
         if (y[i]<0) y[i] = 0; }
      // Wraps once w*t passes 4π, the plotted width. With w = 1 and dt = 0.05, that happens at
      // step 252 (t = 12.60 > 12.566). y was already computed with the unwrapped t.
      if (w*t> 4*Math.PI) t = 0;
      // Origin of the moving frame; for N = 100 it is w*t + 1.
      x_eje = w*t + x0; 
      // Needs _view to be set, and shows one decimal, e.g. t = 3.14 becomes "t = 3.1".
      tcero = "t = " + _view.format(t,"0.0"); 
    
  }


  
  /**
   * Executes the ver_texto CodeSeg0
   */
  public void ver_texto() {
    // CodeSeg0  // change this code-segment with care!
      if(!ver_eje_prima && ver_texto) {
         ver_texto = false; }
      // The primed axis cannot stay on while the axes are off.
      if(ver_eje_prima && !ver_ejes) ver_eje_prima = false; 
    
  }


  
  /**
   * Executes the ver_ejes CodeSeg0
   */
  public void ver_ejes() {
    // CodeSeg0  // change this code-segment with care!
      if (!ver_ejes) {
         // Hiding the axes also clears both options that depend on them.
         ver_eje_prima = false;
         ver_texto = false; }
    
  }


  
  /**
   * Executes the method play for the botonDosEstados actionOn
   */
  public void _method_for_botonDosEstados_actionOn() {
    _play();
  }

  /**
   * Executes the method pause for the botonDosEstados actionOff
   */
  public void _method_for_botonDosEstados_actionOff() {
    _pause();
  }

  /**
   * Executes the method step for the btn_paso action
   */
  public void _method_for_btn_paso_action() {
    _step();
  }

  /**
   * Executes the method reset for the btn_inicia action
   */
  public void _method_for_btn_inicia_action() {
    _reset();
  }

  /**
   * Executes the method ver_ejes() for the ver_ejes action
   */
  public void _method_for_ver_ejes_action() {
    ver_ejes();
  }

  /**
   * Executes the method ver_texto() for the ver_eje_prima action
   */
  public void _method_for_ver_eje_prima_action() {
    ver_texto();
  }

  /**
   * Executes the method 4*PI for the panelDibujo maximumX
   */
  public double _method_for_panelDibujo_maximumX() {
    // Same 4π span as the x array filled in _initialization1.
    return 4*Math.PI;
  }

  /**
   * Executes the method 4*PI for the eje_x sizeX
   */
  public double _method_for_eje_x_sizeX() {
    return 4*Math.PI;
  }

  /**
   * Executes the method N/80 for the vt x
   */
  public double _method_for_vt_x() {
    // Integer division, 1.0 for N = 100; it matches x0.
    return N/80;
  }

  /**
   * Executes the method x_eje-N/80 for the vt sizeX
   */
  public double _method_for_vt_sizeX() {
    // Equals w*t, because x_eje = w*t + x0 and x0 = N/80.
    return x_eje-N/80;
  }

  /**
   * Executes the method x_eje/2 for the texto_vt x
   */
  public double _method_for_texto_vt_x() {
    return x_eje/2;
  }

  /**
   * Executes the method x_eje+1 for the texto_xprima x
   */
  public double _method_for_texto_xprima_x() {
    return x_eje+1;
  }

  /**
   * Executes the method N/80 for the x x
   */
  public double _method_for_x_x() {
    return N/80;
  }

  /**
   * Executes the method x_eje+2.6-N/80 for the x sizeX
   */
  public double _method_for_x_sizeX() {
    return x_eje+2.6-N/80;
  }

  /**
   * Executes the method x_eje/1.5 for the texto_x x
   */
  public double _method_for_texto_x_x() {
    return x_eje/1.5;
  }

  /**
   * Executes the method 2*PI for the texto_t0 x
   */
  public double _method_for_texto_t0_x() {
    return 2*Math.PI;
  }

  /**
   * Executes the method x0+.4 for the texto_O x
   */
  public double _method_for_texto_O_x() {
    return x0+.4;
  }

  /**
   * Executes the method x_eje+.4 for the texto_O_prima x
   */
  public double _method_for_texto_O_prima_x() {
    return x_eje+.4;
  }

} // end of class
