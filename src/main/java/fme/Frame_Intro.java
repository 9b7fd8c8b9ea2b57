/*
 * Internal frame page holding one word-wrapped text area for the descriptive text, placed under a
 * titled panel. Printing goes to CHPrint, while clearing and validation go to the CBData_Intro
 * record.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Frame_Intro extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  /**
   * Starts null and is used by clear_page and validar_pg, so it has to be assigned before either
   * of them is called.
   */
  CBRegisto_Intro CBData_Intro = null;
  private JPanel jContentPane = null;
  private JTextArea jTextArea_Txt = null;

  public Frame_Intro()
  {
    super();
    setSize(670, 500);
    setBorder(null);
    setContentPane(getJContentPane());
  }

  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jContentPane = fmeFrame.painel("   TEXTO DESCRITIVO");
      jContentPane.add(fmeFrame.area(getJTextArea_Txt(), 15, 50, 645, 430));
    }
    return jContentPane;
  }

  public JTextArea getJTextArea_Txt()
  {
    if (jTextArea_Txt == null) jTextArea_Txt = new JTextArea();
    return jTextArea_Txt;
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}

  public void clear_page() {CBData_Intro.clear();}

  public CHValid_Grp validar_pg() {return CBData_Intro.validar(null, null);}
}
