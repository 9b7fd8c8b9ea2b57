/*
 * Internal frame page for the promoter's name, tax number and accounting start date, laid out as
 * three label-and-field rows on a titled panel. Fields are built lazily at absolute positions.
 * Printing, clearing and validation are delegated to CHPrint and CBData.Promotor.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Frame_Promotor extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  private JPanel jContentPane = null;
  private JTextField jTextField_Nome = null, jTextField_NIF = null, jTextField_DataIniCont = null;

  public Frame_Promotor()
  {
    super();
    // A height of 160 fits the last row, which spans y = 115 to 135.
    setSize(670, 160);
    setBorder(null);
    setContentPane(getJContentPane());
  }

  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jContentPane = fmeFrame.painel("   PROMOTOR");
      // Rows are 30 pixels apart starting at y = 55. Labels are 250 wide from x = 15, so the
      // fields start at x = 270, five pixels after each label ends.
      jContentPane.add(fmeFrame.rotulo("Nome", 15, 55, 250));
      jContentPane.add(getJTextField_Nome());
      jContentPane.add(fmeFrame.rotulo("NIF", 15, 85, 250));
      jContentPane.add(getJTextField_NIF());
      jContentPane.add(fmeFrame.rotulo("Início da contabilidade (aaaa-mm-dd)", 15, 115, 250));
      jContentPane.add(getJTextField_DataIniCont());
    }
    return jContentPane;
  }

  public JTextField getJTextField_Nome()
  {
    if (jTextField_Nome == null) jTextField_Nome = fmeFrame.campo(270, 55, 390);
    return jTextField_Nome;
  }

  public JTextField getJTextField_NIF()
  {
    if (jTextField_NIF == null) jTextField_NIF = fmeFrame.campo(270, 85, 100);
    return jTextField_NIF;
  }

  public JTextField getJTextField_DataIniCont()
  {
    if (jTextField_DataIniCont == null) jTextField_DataIniCont = fmeFrame.campo(270, 115, 100);
    return jTextField_DataIniCont;
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}

  public void clear_page() {CBData.Promotor.clear();}

  public CHValid_Grp validar_pg() {return CBData.Promotor.validar(null, null);}
}
