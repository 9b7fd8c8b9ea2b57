/*
 * Company page with a yes/no choice on a certified interim balance, the interim balance date, the
 * year of the last accounts and three amounts. Each widget is created on first request, so the
 * content pane and any binding get the same instance. Clearing and validation go to
 * CBData.AutoFin, so CBData.init must run before clear_page or validar_pg, and set_intercalar
 * switches whether the date can be typed.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Frame_Empresa extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  private JPanel jContentPane = null;
  private JCheckBox jCheckBox_BI_Sim = null, jCheckBox_BI_Nao = null;
  /**
   * Created at construction and never added to the content pane, so it is never visible.
   */
  JCheckBox jCheckBox_BI_Clear = new JCheckBox();
  private JTextField jTextField_DataBI = null, jTextField_AnoBal1 = null;
  private JTextField jTextField_Activo = null, jTextField_CapProp = null, jTextField_Sup = null;

  public Frame_Empresa()
  {
    super();
    setSize(670, 250);
    setBorder(null);
    setContentPane(getJContentPane());
  }

  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jContentPane = fmeFrame.painel("   EMPRESA");
      // Rows sit 30 pixels apart from y 55, with labels at x 15 and inputs at x 320.
      jContentPane.add(fmeFrame.rotulo("Balanço intercalar certificado por um ROC", 15, 55, 300));
      jContentPane.add(getJCheckBox_BI_Sim());
      jContentPane.add(getJCheckBox_BI_Nao());
      jContentPane.add(fmeFrame.rotulo("Data do balanço intercalar (aaaa-mm-dd)", 15, 85, 300));
      jContentPane.add(getJTextField_DataBI());
      jContentPane.add(fmeFrame.rotulo("Ano das últimas contas", 15, 115, 300));
      jContentPane.add(getJTextField_AnoBal1());
      jContentPane.add(fmeFrame.rotulo("Activo líquido", 15, 145, 300));
      jContentPane.add(getJTextField_Activo());
      jContentPane.add(fmeFrame.rotulo("Capital próprio", 15, 175, 300));
      jContentPane.add(getJTextField_CapProp());
      jContentPane.add(fmeFrame.rotulo("Suprimentos", 15, 205, 300));
      jContentPane.add(getJTextField_Sup());
    }
    return jContentPane;
  }

  public JCheckBox getJCheckBox_BI_Sim()
  {
    // The Sim and Não boxes sit side by side on the first row.
    if (jCheckBox_BI_Sim == null) jCheckBox_BI_Sim = fmeFrame.caixa("Sim", 320, 55, 60);
    return jCheckBox_BI_Sim;
  }

  public JCheckBox getJCheckBox_BI_Nao()
  {
    if (jCheckBox_BI_Nao == null) jCheckBox_BI_Nao = fmeFrame.caixa("Não", 390, 55, 60);
    return jCheckBox_BI_Nao;
  }

  public JTextField getJTextField_DataBI()
  {
    if (jTextField_DataBI == null) {
      jTextField_DataBI = fmeFrame.campo(320, 85, 100);
      // Starts read-only, and set_intercalar decides later whether the date can be typed.
      jTextField_DataBI.setEditable(false);
    }
    return jTextField_DataBI;
  }

  public JTextField getJTextField_AnoBal1()
  {
    if (jTextField_AnoBal1 == null) jTextField_AnoBal1 = fmeFrame.campo(320, 115, 60);
    return jTextField_AnoBal1;
  }

  public JTextField getJTextField_Activo()
  {
    if (jTextField_Activo == null) jTextField_Activo = fmeFrame.campo(320, 145, 140);
    return jTextField_Activo;
  }

  public JTextField getJTextField_CapProp()
  {
    if (jTextField_CapProp == null) jTextField_CapProp = fmeFrame.campo(320, 175, 140);
    return jTextField_CapProp;
  }

  public JTextField getJTextField_Sup()
  {
    if (jTextField_Sup == null) jTextField_Sup = fmeFrame.campo(320, 205, 140);
    return jTextField_Sup;
  }

  /**
   * Only toggles editing. Any text already in the field stays.
   */
  void set_intercalar(boolean b) {getJTextField_DataBI().setEditable(b);}

  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}

  /**
   * Clearing the record resets each AutoFin field through setValue, which redraws the widgets.
   */
  public void clear_page() {CBData.AutoFin.clear();}

  /**
   * Null arguments start a group titled with the AutoFin page caption.
   */
  public CHValid_Grp validar_pg() {return CBData.AutoFin.validar(null, null);}
}
