/*
 * Page holding the candidacy year. Clearing and validation go to CBData.DadosGerais, whose
 * constructor looks this page up by name. The page must therefore be registered before
 * CBData.init, and CBData.init must run before clear_page or validar_pg.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Frame_DadosGerais extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  private JPanel jContentPane = null;
  private JTextField jTextField_AnoCand = null;

  public Frame_DadosGerais()
  {
    super();
    setSize(670, 100);
    setBorder(null);
    setContentPane(getJContentPane());
  }

  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      // Titled panel built by fmeFrame.painel, which receives the label and field at fixed
      // coordinates.
      jContentPane = fmeFrame.painel("   DADOS GERAIS");
      jContentPane.add(fmeFrame.rotulo("Ano de candidatura", 15, 55, 250));
      jContentPane.add(getJTextField_AnoCand());
    }
    return jContentPane;
  }

  public JTextField getJTextField_AnoCand()
  {
    // Created once, so the content pane and the CHCampo_Text binding share the same widget.
    if (jTextField_AnoCand == null) jTextField_AnoCand = fmeFrame.campo(270, 55, 60);
    return jTextField_AnoCand;
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}

  public void clear_page() {CBData.DadosGerais.clear();}

  /**
   * Null arguments start a new group titled with this page's caption.
   */
  public CHValid_Grp validar_pg() {return CBData.DadosGerais.validar(null, null);}
}
