/*
 * Prints a component scaled to the page width and split vertically into as many pages as its
 * height needs.
 */
package fme;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

class CHPrint
{
  Component c;

  CHPrint(Component c) {this.c = c;}

  int print(Graphics g, PageFormat pf, int pageIndex)
  {
    // With a component 800 wide and 400 printable, the scale is 0.5. A printable height of 600
    // then covers 1200 component pixels, so a 3000-pixel component prints pages 0 to 2, and page 3
    // is NO_SUCH_PAGE.
    double escala = pf.getImageableWidth() / c.getWidth();
    double altura = pf.getImageableHeight() / escala;
    if (pageIndex * altura >= c.getHeight()) return Printable.NO_SUCH_PAGE;
    Graphics2D g2 = (Graphics2D) g;
    g2.translate(pf.getImageableX(), pf.getImageableY());
    g2.scale(escala, escala);
    // Shifts the slice for this page to the top, and the clip stops the rest from drawing.
    g2.translate(0, -pageIndex * altura);
    g2.clipRect(0, (int) (pageIndex * altura), c.getWidth(), (int) altura);
    c.printAll(g2);
    return Printable.PAGE_EXISTS;
  }

  static void print_page(Printable p)
  {
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(p);
    try {
      // Cancelling the dialog prints nothing. A printer error is shown in a message box.
      if (job.printDialog()) job.print();
    } catch (PrinterException e) {
      JOptionPane.showMessageDialog(null, "Erro '" + e.getMessage() + "' ao imprimir.");
    }
  }
}
