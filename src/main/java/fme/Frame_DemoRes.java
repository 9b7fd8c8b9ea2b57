/*
 * Borderless internal frame that shows the income statement JTable_Tip in a scroll pane and prints
 * itself through CHPrint.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_DemoRes extends JInternalFrame implements Printable
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  private JPanel jPanel_DemoRes = null;
  private JTable_Tip jTable_DemoRes = null;

  public Frame_DemoRes()
  {
    super();
    setBounds(0, 0, 640, 160);
    setBorder(null);
    setContentPane(new JScrollPane(getJTable_DemoRes()));
    setVisible(true);
  }

  public JPanel getJPanel_DemoRes()
  {
    if (jPanel_DemoRes == null) {
      jPanel_DemoRes = new JPanel();
      // The panel has no layout manager, so the frame relies on its fixed bounds.
      jPanel_DemoRes.setLayout(null);
      jPanel_DemoRes.add(this);
    }
    return jPanel_DemoRes;
  }

  public JTable_Tip getJTable_DemoRes()
  {
    // The constructor calls this before getJPanel_DemoRes, so the table is built with a null
    // panel.
    if (jTable_DemoRes == null) jTable_DemoRes = new JTable_Tip(0, 0, jPanel_DemoRes);
    return jTable_DemoRes;
  }

  /**
   * Printable delegates to CHPrint, which splits the frame into pages of printable height.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}
}
