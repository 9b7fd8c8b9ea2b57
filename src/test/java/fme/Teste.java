/*
 * Starts the program once through fmeMain.main and keeps a Swing timer answering its modal
 * dialogs, so JUnit tests can drive the real window without a person. Before each test, limpa
 * closes any open entry, starts a new group and empties the captured messages and queued files.
 * Each timer tick runs responde, which records the text of every answered dialog in mensagens and
 * feeds file choosers from the front of ficheiros. The tree helpers search below JMenu popups as
 * well as containers, so clica and menu can reach menu items; escreve fires focus loss so the
 * field handlers run as they do after typing.
 */
package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the program once as main does, and answers its modal dialogs: "yes" to every question, the queued files to the file choosers. */
public abstract class Teste
{
  /**
   * Text of each answered dialog, in order: the labels of an option pane or the title of any other
   * dialog. It is static and shared by every test, so limpa must clear it before each one.
   */
  static Vector<String> mensagens = new Vector<String>();
  /**
   * Files waiting for the next file choosers, first in first out; a chooser that opens while this
   * is empty is cancelled.
   */
  static Vector<File> ficheiros = new Vector<File>();
  // a dialog is answered from the tick after the one that first sees it, once it is done showing
  static HashSet<Window> vistos = new HashSet<Window>();
  /**
   * A new temporary folder for each test, used as the place to save and export files.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Before
  public void limpa() throws Exception
  {
    // The frame is null only before the first test in the JVM, so main and the timer start once
    // and keep running for every later test class.
    if (fmeMain.frame == null) {
      fmeMain.main(null);
      // Every 50 ms the timer runs responde on the event dispatch thread, which keeps dispatching
      // while a modal dialog is open.
      new Timer(50, e -> responde()).start();
    }
    // A non-null entrada means an entry is still open; it is closed before nova so no test
    // inherits it.
    if (fmeMain.entrada != null) fmeMain.frame.fechar();
    fmeMain.frame.nova();
    mensagens.clear();
    ficheiros.clear();
  }

  static void responde()
  {
    // HashSet.add is true only the first time a window is seen, so a dialog is skipped on that
    // tick and answered on the next one.
    for (Window w : Window.getWindows())
      if (w instanceof JDialog && w.isShowing() && !vistos.add(w)) {
        JOptionPane op = procura(w, JOptionPane.class);
        JFileChooser fc = procura(w, JFileChooser.class);
        if (op != null) {
          mensagens.add(texto(op));
          // Standard option panes have no custom options, so they get YES_OPTION; otherwise the
          // first custom option is chosen. Setting the value closes the pane's dialog.
          op.setValue(op.getOptions() != null ? op.getOptions()[0] : (Object) JOptionPane.YES_OPTION);
        } else if (fc != null && !ficheiros.isEmpty()) {
          fc.setSelectedFile(ficheiros.remove(0));
          fc.approveSelection();
        } else if (fc != null) fc.cancelSelection();
        else {
          mensagens.add(((JDialog) w).getTitle());
          w.dispose();
        }
      }
  }

  /**
   * Depth-first pre-order search that includes c itself; it returns the first match, or null if
   * nothing in the tree matches.
   */
  static <T> T procura(Component c, Class<T> tipo)
  {
    if (tipo.isInstance(c)) return tipo.cast(c);
    for (Component f : filhos(c)) {
      T t = procura(f, tipo);
      if (t != null) return t;
    }
    return null;
  }

  static Component[] filhos(Component c)
  {
    return c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
  }

  static String texto(Component c)
  {
    // Each label or text component adds its text plus "\n", in tree order. An option pane with the
    // single label "Formato desconhecido." gives "Formato desconhecido.\n".
    String s = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText() : null;
    s = s == null ? "" : s + "\n";
    for (Component f : filhos(c)) s += texto(f);
    return s;
  }

  /** Clicks the button or menu item with this text under c. */
  static void clica(Component c, String texto)
  {
    // The search stops below a match but continues through all siblings, so every button with this
    // text in the tree gets clicked.
    if (c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText())) ((AbstractButton) c).doClick();
    else for (Component f : filhos(c)) clica(f, texto);
  }

  static void clica_grupo(String texto, int linha)
  {
    // A negative row leaves the current table selection as it is; this is used for buttons that do
    // not act on a row.
    if (linha >= 0) CBData.Grupo.handler.j.setRowSelectionInterval(linha, linha);
    clica((Component) fmeFrame.Paginas.getPage("Grupo"), texto);
  }

  /** Types the text and leaves the field, as a user does. */
  static void escreve(JTextComponent c, String texto)
  {
    c.setText(texto);
    // setText alone does not run the handlers that check and store the value on focus loss, so
    // each focus listener is called directly.
    for (FocusListener l : c.getFocusListeners()) l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
  }

  static void menu(String texto) {clica(fmeMain.frame.getJMenuBar(), texto);}

  static void preenche(String[][] valores)
  {
    // Each row is {record name, field name, value}; the value goes through the field's edit, not
    // straight into the page.
    for (String[] v : valores) CBData.getRegisto(v[0]).getByName(v[1]).edit(v[2]);
  }
}
