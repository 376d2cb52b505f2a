/*
 * Drives the wave program end to end: each test starts the model as main does, clicks its real
 * Swing buttons and check boxes on the event thread, then compares model fields and view elements
 * with the travelling-wave formula. The tests cover play and pause timing, single steps and the
 * wrap past 4 PI, reset, closing the window, pages switched off, the axis check boxes, running
 * inside a caller's frame or an applet, and the start options. State shared across tests is put
 * back. Frames are disposed after each test, and the security manager, System.out, the screen
 * property and the look and feel are restored in finally blocks.
 */
package users.murcia.jmz.onda_x_vt_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.EjsControl;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * The jobs of the program, through the model as main builds it and clicks on its real controls.
 * Needs a display with two screens (see the README).
 */
public class onda_x_vtTest {
  /**
   * The wave's phase offset, PI / 3.3 (about 0.952), which assertWave subtracts with the time.
   */
  private static final double PHASE = 3.141592653589793 / 3.3;

  /**
   * The shared static initialization takes the options, such as look and feel and screen, so it
   * must run before the constructor builds the window.
   */
  private static onda_x_vt start(String... args) {
    onda_x_vt._common_initialization(args);
    return new onda_x_vt(args);
  }

  private static void click(AbstractButton button) throws Exception {
    // invokeAndWait returns only after the click's actions have run on the event thread, so the
    // caller's assertions see their effects; a press time of 0 avoids any pause.
    SwingUtilities.invokeAndWait(() -> button.doClick(0));
  }

  /**
   * The icon's description ends with the image's path here, which is how the tests tell play from
   * pause.
   */
  private static String image(JButton button) {
    return ((ImageIcon) button.getIcon()).getDescription();
  }

  /**
   * The travelling wave: y[i] = max(0, sin(x[i] - w t - PI/3.3)), with w = 1.
   */
  private static void assertWave(double t, double[] x, double[] y) {
    // At t = 0 and x = 0, sin(-0.952) is negative, so the expected y is 0; the tolerance 1e-12
    // allows only rounding.
    for (int i = 0; i < x.length; i++) assertEquals(Math.max(0, Math.sin(x[i] - t - PHASE)), y[i], 1e-12);
  }

  /**
   * Depth first, each parent before its children, in component order; callers index the list, so
   * buttons.get(1) depends on this order.
   */
  private static <T> List<T> find(Container container, Class<T> type, List<T> found) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) find((Container) component, type, found);
    }
    return found;
  }

  @After
  public void closeWindows() {
    // Without this, windows left by one test would break checks in the next, such as the
    // only-visible-frame check of getModelPane.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  @Test
  public void startShowsTheWindowWithTheWaveAtRest() throws Exception {
    onda_x_vt model = start();
    onda_x_vtView view = model._view;
    JFrame window = (JFrame) view.ventana;
    // An empty task flushes the event queue, so the pending show has finished before isShowing is
    // checked.
    SwingUtilities.invokeAndWait(() -> { });
    assertTrue(window.isShowing());
    assertEquals("Viajando con la onda", window.getTitle());
    assertEquals(new Rectangle(0, 0, 700, 450), window.getBounds());
    assertFalse(((Component) view.getElement("_TOP_SECRET_").getObject()).isVisible());
    BorderLayout layout = (BorderLayout) window.getContentPane().getLayout();
    assertSame(view.panel_arriba, layout.getLayoutComponent(BorderLayout.NORTH));
    assertSame(view.panelDibujo, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.panel_abajo, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertEquals("V I A J A N D O   C O N   L A    O N D A", view.etiqueta.getText());
    assertEquals("x' = x - v*t", view.etiqueta_x_vt.getText());
    assertArrayEquals(new Component[] { view.botonDosEstados, view.btn_paso, view.btn_inicia }, view.panel_arriba_izq.getComponents());
    assertArrayEquals(new Component[] { view.ver_ejes, view.ver_eje_prima, view.ver_texto }, view.panel_arriba_dch.getComponents());
    assertTrue(image(view.botonDosEstados).endsWith("/play.gif"));
    assertFalse(view.ver_ejes.isSelected() || view.ver_eje_prima.isSelected() || view.ver_texto.isSelected());
    assertTrue(view.ver_ejes.isEnabled());
    assertFalse(view.ver_eje_prima.isEnabled() || view.ver_texto.isEnabled());
    DrawingPanel2D panel = view.panelDibujo;
    // World coordinates: x from 0 to 4 PI, y from -0.5 to 1.5.
    assertArrayEquals(new double[] { 0, 4 * Math.PI, -0.5, 1.5 }, new double[] { panel.minimumX, panel.maximumX, panel.minimumY, panel.maximumY }, 1e-12);
    assertEquals(100, view.poligono.xData.length);
    // With 100 points ending at 4 PI, the spacing is 4 PI / 99.
    assertEquals(4 * Math.PI, view.poligono.xData[99], 1e-12);
    assertWave(0, view.poligono.xData, view.poligono.yData);
    assertEquals(0, model.t, 0);
    assertEquals("t = 0.0", model.tcero);
  }

  @Test
  public void playMovesTheWaveUntilPause() throws Exception {
    onda_x_vt model = start();
    JButton button = model._view.botonDosEstados;
    // The time is taken before the click, so the elapsed seconds bound the number of frames from
    // above.
    long begin = System.nanoTime();
    click(button);
    assertTrue(model._simulation.isPlaying());
    assertTrue(image(button).endsWith("/pause.gif"));
    Thread.sleep(600);
    // What the window shows while it plays, read between two frames
    Object[] shown = new Object[3];
    // Read on the event thread, where the timer runs its frames, so t, y and the label text all
    // come from the same frame.
    SwingUtilities.invokeAndWait(() -> {
      shown[0] = model.t;
      // A copy, because later frames overwrite the array.
      shown[1] = model.y.clone();
      shown[2] = model.tcero;
    });
    double seconds = (System.nanoTime() - begin) / 1e9, t = (Double) shown[0];
    // At most 20 frames a second, one step of dt = 0.05 a frame
    assertTrue(t > 0 && t <= (20 * seconds + 1) * 0.05);
    // t must be a whole number of steps, e.g. 0.35 = 7 * 0.05.
    assertEquals(Math.round(t / 0.05) * 0.05, t, 1e-9);
    assertWave(t, model.x, (double[]) shown[1]);
    assertEquals("t = " + model._view.format(t, "0.0"), shown[2]);
    click(button);
    assertFalse(model._simulation.isPlaying());
    assertTrue(image(button).endsWith("/play.gif"));
    t = model.t;
    // Pausing copies the current time into t0.
    assertEquals(t, model.t0, 1e-12);
    Thread.sleep(200);
    // After the pause the timer has stopped, so t is still exactly the same 200 ms later.
    assertEquals(t, model.t, 0);
  }

  @Test
  public void stepAdvancesOneStepAClickAndWrapsPastFourPi() throws Exception {
    onda_x_vt model = start();
    click(model._view.btn_paso);
    assertEquals(0.05, model.t, 1e-12);
    click(model._view.btn_paso);
    assertEquals(0.1, model.t, 1e-12);
    assertWave(0.1, model.x, model.y);
    assertEquals("t = 0.1", model.tcero);
    assertFalse(model._simulation.isPlaying());
    // w t passes 4 PI at the 252nd step: t goes back to 0, t0 goes on
    for (int i = 2; i < 252; i++) click(model._view.btn_paso);
    assertEquals(0, model.t, 0);
    assertEquals(12.6, model.t0, 1e-9);
  }

  @Test
  public void resetStopsAndBringsTheStartBack() throws Exception {
    onda_x_vt model = start();
    onda_x_vtView view = model._view;
    click(view.btn_paso);
    click(view.ver_ejes);
    click(view.ver_eje_prima);
    click(view.botonDosEstados);
    // Cleared so that the check below proves reset writes the title text again.
    view.etiqueta.setText("");
    click(view.btn_inicia);
    assertFalse(model._simulation.isPlaying());
    assertTrue(image(view.botonDosEstados).endsWith("/play.gif"));
    assertEquals(0, model.t, 0);
    assertTrue(model.t0 >= 0.05); // t0 is not reset
    assertFalse(model.ver_ejes || model.ver_eje_prima || model.ver_texto);
    assertFalse(view.ver_ejes.isSelected() || view.ver_eje_prima.isSelected() || view.ver_eje_prima.isEnabled());
    assertFalse(view.eje_x.visible || view.y_prima.visible);
    assertWave(0, model.x, model.y);
    assertEquals("t = 0.0", model.tcero);
    assertEquals("V I A J A N D O   C O N   L A    O N D A", view.etiqueta.getText());
    assertTrue(((JFrame) view.ventana).isVisible());
  }

  @Test
  @SuppressWarnings("removal")
  public void closingTheWindowFreesTheModelAndEndsTheProgram() throws Exception {
    onda_x_vt model = start();
    click(model._view.botonDosEstados);
    JFrame window = (JFrame) model._view.ventana;
    SecurityManager before = System.getSecurityManager();
    // Every permission passes, including putting the old manager back, except exit, which throws
    // with its status instead of ending the JVM.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission permission) {
      }

      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      // An exception thrown on the event thread comes back wrapped in InvocationTargetException;
      // fail is reached only if closing never calls exit.
      SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
      fail("the program goes on");
    } catch (InvocationTargetException exc) {
      assertEquals("exit 0", exc.getCause().getMessage());
    } finally {
      System.setSecurityManager(before);
    }
    // Pausing the run and freeing the arrays happened before exit was called.
    assertFalse(model._simulation.isPlaying());
    assertNull(model.x);
    assertNull(model.y);
  }

  @Test
  public void pagesSwitchedOffStopTheirCode() throws Exception {
    onda_x_vt model = start();
    // With the evolution page off, a step leaves t at 0.
    model._setPageEnabled("Página Evolución", false);
    click(model._view.btn_paso);
    assertEquals(0, model.t, 0);
    model._setPageEnabled("Página Evolución", true);
    // With the fixed-relations page off, t still advances but y keeps its old values.
    model._setPageEnabled("Página RelFijas", false);
    double[] wave = model.y.clone();
    click(model._view.btn_paso);
    assertEquals(0.05, model.t, 1e-12);
    assertArrayEquals(wave, model.y, 0);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Output is captured so the warning can be compared; the name is spelt without the accent, so
    // no page matches and RelFijas stays off.
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Pagina RelFijas", true);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Pagina RelFijas", printed.toString().trim());
    click(model._view.btn_paso);
    // The page is still off, so another step leaves the wave unchanged.
    assertArrayEquals(wave, model.y, 0);
  }

  @Test
  public void verEjesShowsTheAxesAndUnlocksThePrimedAxis() throws Exception {
    onda_x_vt model = start();
    onda_x_vtView view = model._view;
    click(view.ver_ejes);
    assertTrue(model.ver_ejes);
    assertTrue(view.eje_x.visible && view.eje_y.visible && view.texto_O.visible);
    // The x axis starts at 0 and is 4 PI long; the y axis stands at x = 1.
    assertArrayEquals(new double[] { 0, 4 * Math.PI, 1 }, new double[] { view.eje_x.x, view.eje_x.sizeX, view.eje_y.x }, 1e-12);
    assertTrue(view.ver_eje_prima.isEnabled());
    // The coordinates box stays disabled until the primed axis is checked.
    assertFalse(view.ver_texto.isEnabled());
    click(view.ver_eje_prima);
    click(view.ver_texto);
    click(view.ver_ejes);
    assertFalse(model.ver_ejes || model.ver_eje_prima || model.ver_texto);
    assertFalse(view.eje_x.visible || view.eje_y.visible || view.texto_O.visible || view.y_prima.visible || view.x_prima.visible);
    assertFalse(view.ver_eje_prima.isSelected() || view.ver_eje_prima.isEnabled());
    assertFalse(view.ver_texto.isSelected() || view.ver_texto.isEnabled());
  }

  @Test
  public void verEjePrimaShowsTheMovingAxisThatFollowsTheWave() throws Exception {
    onda_x_vt model = start();
    onda_x_vtView view = model._view;
    click(view.ver_ejes);
    click(view.ver_eje_prima);
    assertTrue(model.ver_eje_prima);
    assertTrue(view.y_prima.visible && view.texto_O_prima.visible && view.texto_t0.visible);
    assertFalse(view.x_prima.visible);
    assertTrue(view.ver_texto.isEnabled());
    click(view.btn_paso);
    click(view.btn_paso);
    // After two steps t = 0.1, so the primed axis stands at 1 + 0.1 = 1.1, its label at 1.5 and
    // the time label at 2 PI.
    assertEquals(1.1, view.y_prima.x, 1e-12);
    assertEquals(1.5, view.texto_O_prima.x, 1e-12);
    assertEquals(2 * Math.PI, view.texto_t0.x, 1e-12);
    assertEquals("t = 0.1", view.texto_t0.text);
    // Unchecked while the coordinates show: the coordinates go too, the axes stay
    click(view.ver_texto);
    click(view.ver_eje_prima);
    assertFalse(model.ver_eje_prima || model.ver_texto || view.y_prima.visible || view.x_prima.visible);
    assertTrue(model.ver_ejes && view.ver_ejes.isSelected() && view.eje_x.visible);
  }

  @Test
  public void verCoordenadasShowsTheArrowsThatMoveWithTheAxis() throws Exception {
    onda_x_vt model = start();
    onda_x_vtView view = model._view;
    click(view.ver_ejes);
    click(view.ver_eje_prima);
    click(view.ver_texto);
    click(view.btn_paso);
    click(view.btn_paso);
    assertTrue(model.ver_texto);
    assertTrue(view.x_prima.visible && view.vt.visible && view.texto_vt.visible && view.x.visible && view.texto_x.visible && view.texto_xprima.visible);
    // The moving axis at 1 + t with t = 0.1, so the vt arrow runs from 1 with length 0.1, its
    // label sits at 0.55, the x arrow runs from 1 with length 2.7 and the x' label sits at 2.1.
    double xEje = 1.1;
    assertArrayEquals(new double[] { xEje, 1, xEje - 1, xEje / 2, 1, xEje + 2.6 - 1, xEje / 1.5, xEje + 1 },
        new double[] { view.x_prima.x, view.vt.x, view.vt.sizeX, view.texto_vt.x, view.x.x, view.x.sizeX, view.texto_x.x, view.texto_xprima.x }, 1e-12);
  }

  @Test
  public void getModelPaneWorksInTheCallersFrame() throws Exception {
    JFrame host = new JFrame();
    // The model's content goes into the caller's frame, and its own window never shows, as the
    // loop below checks.
    JComponent pane = onda_x_vt.getModelPane(new String[0], host);
    host.setContentPane(pane);
    host.setSize(700, 450);
    host.setVisible(true);
    for (Frame frame : Frame.getFrames()) assertTrue(frame == host || !frame.isVisible());
    List<JButton> buttons = find(pane, JButton.class, new ArrayList<JButton>());
    List<JCheckBox> boxes = find(pane, JCheckBox.class, new ArrayList<JCheckBox>());
    // The wave is the first element of the first drawing panel found.
    ElementPolygon wave = (ElementPolygon) find(pane, DrawingPanel2D.class, new ArrayList<DrawingPanel2D>()).get(0).elements.get(0);
    // By the depth-first order, button 1 is the step button and box 0 is ver_ejes, whose check
    // enables box 1.
    click(buttons.get(1));
    assertWave(0.05, wave.xData, wave.yData);
    click(boxes.get(0));
    assertTrue(boxes.get(1).isEnabled());
  }

  @Test
  public void theAppletHoldsTheWindowContent() throws Exception {
    LauncherApplet applet = new LauncherApplet();
    // Built with the applet, the model's window content becomes the applet's content pane.
    onda_x_vt model = new onda_x_vt(null, null, null, applet, new String[0], true);
    JFrame host = new JFrame();
    host.add(applet);
    host.setSize(700, 450);
    host.setVisible(true);
    assertSame(applet.getContentPane(), model._view.panelDibujo.getParent());
    // Reset does not show the model's own window; its content keeps showing in the host.
    click(model._view.btn_inicia);
    assertFalse(((JFrame) model._view.ventana).isVisible());
    assertTrue(model._view.panelDibujo.isShowing());
  }

  @Test
  public void startOptionsSetTheLookAndFeelAndTheScreen() throws Exception {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    // Fails with this message on a display with a single screen.
    assertTrue("the display needs two screens", screens.length > 1);
    try {
      // Options alone: Nimbus chosen by its name, and window decoration switched off.
      onda_x_vt._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // A screen value that is not a number leaves the window on the first screen.
      System.setProperty("screen", "one");
      // A full class name also picks the look and feel; without the decoration option, decoration
      // is on again.
      onda_x_vt model = start("-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertSame(screens[0], ((JFrame) model._view.ventana).getGraphicsConfiguration().getDevice());
      System.setProperty("screen", "1");
      model = start();
      assertSame(screens[1], ((JFrame) model._view.ventana).getGraphicsConfiguration().getDevice());
      assertTrue(((JFrame) model._view.ventana).isShowing());
    } finally {
      // Global settings go back to the first screen, the cross-platform look and no decoration, so
      // later tests start the same way.
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(0);
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

}
