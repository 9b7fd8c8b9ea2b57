/*
 * Internal frame page for the project data: a designation, three choice lists, operation dates,
 * years, investment amounts and a Sim/Não pair of certification check boxes. Labels are laid out
 * in one column from a name array. Each input is created lazily on the matching row of a second
 * column at x = 320. Clearing goes to CBData.Proj, and validation chains its three validation
 * steps into a single result group.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Frame_ProjInd extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  private JPanel jContentPane = null;
  private JTextField jTextField_Designacao = null, jTextField_Inicio = null, jTextField_Fim = null;
  private JTextField jTextField_AnoCruzeiro = null, jTextField_AnoFimProj = null, jTextField_InvTotal = null, jTextField_InvEleg = null;
  /**
   * Raw combo boxes are created empty; no items are set here.
   */
  private JComboBox jComboBox_Tipologia = null, jComboBox_Natureza = null, jComboBox_Sector = null;
  private JCheckBox jCheckBox_TemIso14_Sim = null, jCheckBox_TemIso14_Nao = null;
  /**
   * Extra check box, built eagerly and not placed on this page's panel.
   */
  JCheckBox jCheckBox_TemIso14_Clear = new JCheckBox();

  public Frame_ProjInd()
  {
    super();
    // A height of 420 leaves room below the last row, which starts at y = 355.
    setSize(670, 420);
    setBorder(null);
    setContentPane(getJContentPane());
  }

  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jContentPane = fmeFrame.painel("   PROJECTO");
      String[] rotulos = {"Designação", "Tipologia", "Natureza", "Fileira", "Data de início da operação (aaaa-mm-dd)",
        "Data de termo da operação (aaaa-mm-dd)", "Ano cruzeiro", "Ano de conclusão do projecto", "Investimento total",
        "Investimento elegível", "Certificação NP EN ISO 14001:2004"};
      // Row i sits at y = 55 + 30 * i. The eleventh label (i = 10) therefore lands at y = 355, the
      // row of the Sim and Não boxes.
      for (int i = 0; i < rotulos.length; i++) jContentPane.add(fmeFrame.rotulo(rotulos[i], 15, 55 + 30 * i, 300));
      // Inputs are added in label order. The y passed inside each getter must equal its label's
      // row, or the form misaligns.
      jContentPane.add(getJTextField_Designacao());
      jContentPane.add(getJComboBox_Tipologia());
      jContentPane.add(getJComboBox_Natureza());
      jContentPane.add(getJComboBox_Sector());
      jContentPane.add(getJTextField_Inicio());
      jContentPane.add(getJTextField_Fim());
      jContentPane.add(getJTextField_AnoCruzeiro());
      jContentPane.add(getJTextField_AnoFimProj());
      jContentPane.add(getJTextField_InvTotal());
      jContentPane.add(getJTextField_InvEleg());
      jContentPane.add(getJCheckBox_TemIso14_Sim());
      jContentPane.add(getJCheckBox_TemIso14_Nao());
    }
    return jContentPane;
  }

  public JTextField getJTextField_Designacao()
  {
    if (jTextField_Designacao == null) jTextField_Designacao = fmeFrame.campo(320, 55, 340);
    return jTextField_Designacao;
  }

  public JComboBox getJComboBox_Tipologia()
  {
    if (jComboBox_Tipologia == null) jComboBox_Tipologia = fmeFrame.poe(new JComboBox(), 320, 85, 340);
    return jComboBox_Tipologia;
  }

  public JComboBox getJComboBox_Natureza()
  {
    if (jComboBox_Natureza == null) jComboBox_Natureza = fmeFrame.poe(new JComboBox(), 320, 115, 340);
    return jComboBox_Natureza;
  }

  public JComboBox getJComboBox_Sector()
  {
    if (jComboBox_Sector == null) jComboBox_Sector = fmeFrame.poe(new JComboBox(), 320, 145, 340);
    return jComboBox_Sector;
  }

  public JTextField getJTextField_Inicio()
  {
    if (jTextField_Inicio == null) jTextField_Inicio = fmeFrame.campo(320, 175, 100);
    return jTextField_Inicio;
  }

  public JTextField getJTextField_Fim()
  {
    if (jTextField_Fim == null) jTextField_Fim = fmeFrame.campo(320, 205, 100);
    return jTextField_Fim;
  }

  public JTextField getJTextField_AnoCruzeiro()
  {
    if (jTextField_AnoCruzeiro == null) jTextField_AnoCruzeiro = fmeFrame.campo(320, 235, 60);
    return jTextField_AnoCruzeiro;
  }

  public JTextField getJTextField_AnoFimProj()
  {
    if (jTextField_AnoFimProj == null) jTextField_AnoFimProj = fmeFrame.campo(320, 265, 60);
    return jTextField_AnoFimProj;
  }

  public JTextField getJTextField_InvTotal()
  {
    if (jTextField_InvTotal == null) jTextField_InvTotal = fmeFrame.campo(320, 295, 140);
    return jTextField_InvTotal;
  }

  public JTextField getJTextField_InvEleg()
  {
    if (jTextField_InvEleg == null) jTextField_InvEleg = fmeFrame.campo(320, 325, 140);
    return jTextField_InvEleg;
  }

  public JCheckBox getJCheckBox_TemIso14_Sim()
  {
    // Sim and Não are two separate check boxes, not a button group, so nothing on this page stops
    // both from being ticked.
    if (jCheckBox_TemIso14_Sim == null) jCheckBox_TemIso14_Sim = fmeFrame.caixa("Sim", 320, 355, 60);
    return jCheckBox_TemIso14_Sim;
  }

  public JCheckBox getJCheckBox_TemIso14_Nao()
  {
    if (jCheckBox_TemIso14_Nao == null) jCheckBox_TemIso14_Nao = fmeFrame.caixa("Não", 390, 355, 60);
    return jCheckBox_TemIso14_Nao;
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}

  public void clear_page() {CBData.Proj.clear();}

  public CHValid_Grp validar_pg()
  {
    // validar_1 starts the result group, and the same group is then passed to validar_2 and
    // validar_3. Only validar_3's return value reaches the caller; validar_2's return is
    // discarded.
    CHValid_Grp grp = CBData.Proj.validar_1(null, null);
    CBData.Proj.validar_2(grp, null);
    return CBData.Proj.validar_3(grp, null);
  }
}
