/*
 * Internal frame page for the parameter inputs: a transformation check box, a company-count field
 * and two wrapped text areas for the investment object and its grounds. Components are built
 * lazily and placed at absolute positions on the titled panel. Toggling the check box rebuilds the
 * configuration through CBData.Params.mount_config. Printing, clearing and validation are
 * delegated to CHPrint and CBData.Params.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_Params extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler = new CHPrint(this);
  private JPanel jContentPane = null;
  private JCheckBox jCheckBox_TipoApoio = null;
  /**
   * Created eagerly, unlike the other components, and not added to this page's panel.
   */
  JCheckBox jCheckBox_Clear = new JCheckBox();
  private JTextField jTextField_NumEmp = null;
  private JTextArea jTextArea_ObjectInv = null, jTextArea_Fundament = null;

  public Frame_Params()
  {
    super();
    setSize(670, 500);
    setBorder(null);
    setContentPane(getJContentPane());
  }

  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jContentPane = fmeFrame.painel("   PARÂMETROS");
      jContentPane.add(getJCheckBox_TipoApoio());
      // Each label shares a row with its input. The count field uses the same y = 85, and each
      // text area starts 25 pixels below its label (120 to 145, and 295 to 320).
      jContentPane.add(fmeFrame.rotulo("Número de empresas objecto de fusão ou concentração", 15, 85, 400));
      jContentPane.add(getJTextField_NumEmp());
      jContentPane.add(fmeFrame.rotulo("Objecto do investimento", 15, 120, 400));
      jContentPane.add(fmeFrame.area(getJTextArea_ObjectInv(), 15, 145, 645, 140));
      jContentPane.add(fmeFrame.rotulo("Fundamentos", 15, 295, 400));
      jContentPane.add(fmeFrame.area(getJTextArea_Fundament(), 15, 320, 645, 160));
    }
    return jContentPane;
  }

  public JCheckBox getJCheckBox_TipoApoio()
  {
    if (jCheckBox_TipoApoio == null) {
      jCheckBox_TipoApoio = fmeFrame.caixa("Transformação: fusão ou concentração de empresas", 15, 55, 500);
      // Runs on every click, whether checking or unchecking, after the box's selected state has
      // already changed.
      jCheckBox_TipoApoio.addActionListener(e -> CBData.Params.mount_config());
    }
    return jCheckBox_TipoApoio;
  }

  public JTextField getJTextField_NumEmp()
  {
    if (jTextField_NumEmp == null) jTextField_NumEmp = fmeFrame.campo(420, 85, 60);
    return jTextField_NumEmp;
  }

  public JTextArea getJTextArea_ObjectInv()
  {
    if (jTextArea_ObjectInv == null) jTextArea_ObjectInv = new JTextArea();
    return jTextArea_ObjectInv;
  }

  public JTextArea getJTextArea_Fundament()
  {
    if (jTextArea_Fundament == null) jTextArea_Fundament = new JTextArea();
    return jTextArea_Fundament;
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}

  public void print_page() {CHPrint.print_page(this);}

  public void clear_page() {CBData.Params.clear();}

  public CHValid_Grp validar_pg() {return CBData.Params.validar(null, null);}
}
