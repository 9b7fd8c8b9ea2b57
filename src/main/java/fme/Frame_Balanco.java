/*
 * Borderless internal frame that shows the balance JTable_Tip in a scroll pane and prints itself
 * through CHPrint.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_Balanco extends JInternalFrame implements Printable
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  private JPanel jPanel_Balanco = null;
  private JTable_Tip jTable_Balanco = null;

  public Frame_Balanco()
  {
    super();
    setBounds(0, 0, 640, 160);
    setBorder(null);
    setContentPane(new JScrollPane(getJTable_Balanco()));
    setVisible(true);
  }

  public JPanel getJPanel_Balanco()
  {
    if (jPanel_Balanco == null) {
      jPanel_Balanco = new JPanel();
      // The panel has no layout manager, so the frame needs the fixed bounds set in the
      // constructor.
      jPanel_Balanco.setLayout(null);
      jPanel_Balanco.add(this);
    }
    return jPanel_Balanco;
  }

  public JTable_Tip getJTable_Balanco()
  {
    // The constructor calls this before getJPanel_Balanco, so the table is then built with a null
    // panel.
    if (jTable_Balanco == null) jTable_Balanco = new JTable_Tip(0, 0, jPanel_Balanco);
    return jTable_Balanco;
  }

  /**
   * Printable delegates to CHPrint, which scales the frame to the page width.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}
}
