/*
 * Internal frame page that shows the group's candidatura table in a scroll pane, with a row of
 * eight buttons below it. Each button forwards to the matching row operation on CBData.Grupo. The
 * content pane is built once, lazily, from the constructor. Printing goes to CHPrint, clearing to
 * the main frame and validation to CBData.Grupo.
 */
package fme;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_Grupo extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  private JPanel jContentPane = null;
  private JScrollPane jScrollPane_Grupo = null;
  private JTable_Tip jTable_Grupo = null;
  /**
   * Filled in getJContentPane in the same order as the button names. enable_Grupo walks all eight,
   * so it needs the content pane to be built first.
   */
  JButton[] botoes = new JButton[8];

  public Frame_Grupo()
  {
    super();
    setSize(670, 460);
    setBorder(null);
    setContentPane(getJContentPane());
  }

  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jContentPane = fmeFrame.painel("   CANDIDATURAS DO GRUPO");
      jContentPane.add(getJScrollPane_Grupo());
      String[] nomes = {"Adicionar", "Inserir", "Apagar", "Copiar", "Subir", "Editar", "Importar", "Exportar"};
      Runnable[] accoes = {() -> CBData.Grupo.on_add_row(), () -> CBData.Grupo.on_ins_row(), () -> CBData.Grupo.on_del_row(),
        () -> CBData.Grupo.on_copy_row(), () -> CBData.Grupo.on_up_row(), () -> CBData.Grupo.on_edit_row(),
        () -> CBData.Grupo.on_import_row(), () -> CBData.Grupo.on_export_row()};
      for (int i = 0; i < 8; i++) {
        // Copied to a per-iteration local so each listener lambda captures its own button's action
        // rather than the loop index.
        Runnable accao = accoes[i];
        botoes[i] = new JButton(nomes[i]);
        // Buttons sit 81 pixels apart. The last one (i = 7) starts at x = 582 and, at width 78,
        // ends at 660, the right edge of the table's scroll pane (15 + 645).
        botoes[i].setBounds(new Rectangle(15 + 81 * i, 420, 78, 25));
        botoes[i].setFont(fmeFrame.letra);
        botoes[i].setMargin(new java.awt.Insets(0, 0, 0, 0));
        botoes[i].addActionListener(e -> accao.run());
        jContentPane.add(botoes[i]);
      }
    }
    return jContentPane;
  }

  public JScrollPane getJScrollPane_Grupo()
  {
    if (jScrollPane_Grupo == null) {
      jScrollPane_Grupo = new JScrollPane(getJTable_Grupo());
      jScrollPane_Grupo.setBounds(new Rectangle(15, 50, 645, 360));
      jScrollPane_Grupo.setBorder(fmeFrame.bordo_gravado);
    }
    return jScrollPane_Grupo;
  }

  public JTable_Tip getJTable_Grupo()
  {
    // First called while getJContentPane is still building, after jContentPane has been assigned,
    // so the table receives the panel rather than null.
    if (jTable_Grupo == null) jTable_Grupo = new JTable_Tip(0, 0, jContentPane);
    return jTable_Grupo;
  }

  void enable_Grupo()
  {
    // The row buttons are enabled only while no single candidatura is open, that is, while
    // fmeMain.entrada is null.
    for (JButton b : botoes) b.setEnabled(fmeMain.entrada == null);
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}

  /**
   * Clearing this page resets the whole group through the main frame's nova, not just this table.
   */
  public void clear_page() {fmeMain.frame.nova();}

  public CHValid_Grp validar_pg() {return CBData.Grupo.validar(null, null);}
}
