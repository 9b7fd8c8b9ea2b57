/*
 * Binds the project page: a designation, three combo fields tied to lookup tables, start and end
 * dates, two years, investment totals and an ISO yes/no option. Combo edits re-run the table
 * lookups, and date or year edits recompute project conditions through CBData.on_update_proj_ind.
 * on_xml adds XML: ano_base from CBData.anoInd next to data_fim, and descriptions for the combos.
 * Validation is split into three validar_ methods, and each creates its own group when passed
 * null.
 */
package fme;

import java.util.Date;

class CBRegisto_ProjInd extends CBRegisto
{
  public String getPagina() {return this.pag;}
  
  Frame_ProjInd PAG=null;
  
  String pag="ProjInd";

  CBRegisto_ProjInd()
  {
    // The XML tag "Proj" differs from the page name "ProjInd".
    tag = "Proj";
    PAG = (Frame_ProjInd)fmeFrame.Paginas.getPage(pag);
    if (PAG==null) return;
    started=true;

    // designacao is given a null validator, unlike the dated and numeric fields.
    Campos.add(new CHCampo_Text("designacao",PAG.getJTextField_Designacao(), null    ));    
    Campos.add(new CHCampo_Combo(  "tipologia",CTabelas.Tipologia,PAG.getJComboBox_Tipologia(),this) );
    Campos.add(new CHCampo_Combo(  "natureza",CTabelas.Natureza,PAG.getJComboBox_Natureza(),this) );
    Campos.add(new CHCampo_Combo(  "sector",CTabelas.Sectores,PAG.getJComboBox_Sector(),this) );
    
    Campos.add(new CHCampo_Text("data_inicio",PAG.getJTextField_Inicio(),CFLib.VLD_DATA,this));
    Campos.add(new CHCampo_Text("data_fim",PAG.getJTextField_Fim(),CFLib.VLD_DATA,this));
    Campos.add(new CHCampo_Text("ano_cruz",PAG.getJTextField_AnoCruzeiro(),CFLib.VLD_ANO,this));
    Campos.add(new CHCampo_Text("ano_conc",PAG.getJTextField_AnoFimProj(),CFLib.VLD_ANO,this));
    
    Campos.add(new CHCampo_Text("investimento",PAG.getJTextField_InvTotal() , CFLib.VLD_VALOR_S ));
    Campos.add(new CHCampo_Text("elegivel",PAG.getJTextField_InvEleg() , CFLib.VLD_VALOR_S ));

    String[] sim_nao={"1","0"};
    CHCampo_Opt tem_iso = new CHCampo_Opt("tem_iso",sim_nao,this);
    tem_iso.addComponent(PAG.getJCheckBox_TemIso14_Sim());
    tem_iso.addComponent(PAG.getJCheckBox_TemIso14_Nao());
    tem_iso.dummy = PAG.jCheckBox_TemIso14_Clear;
    Campos.add( tem_iso );  
    
   }

  String on_xml(String tag)
  {
    // Extra XML is produced only for these four tags; any other tag gets "".
    if (tag.equals("data_fim"))
      return _lib.xml_encode("ano_base",Integer.toString(CBData.anoInd));
    else if (tag.equals("tipologia"))
      return on_xml_d(tag,CTabelas.Tipologia);    
    else if (tag.equals("natureza"))
      return on_xml_d(tag,CTabelas.Natureza);
    else if (tag.equals("sector"))
      return on_xml_d(tag,CTabelas.Sectores);      
    else return "";
  }  

  void on_update(String tag)
  {
    if (tag.equals("tipologia")||tag.equals("sector"))
    {
      // Either a tipologia or a sector change runs both lookups.
      CTabelas.Tipologia.lookup(0,getByName("tipologia").v, 2);
      CTabelas.Sectores.lookup(0,getByName("sector").v, 4);
    }
    else if (tag.equals("tem_iso"))
    {
    }
    
    else if (tag.equals("data_inicio")||tag.equals("data_fim")||tag.equals("ano_cruz"))
    {
      CBData.on_update_proj_ind();
    }
  }

  CHValid_Grp validar_1(CHValid_Grp err_list,String err_text)
  {
    if (err_list==null) err_list = new CHValid_Grp(this,err_text);
    
    if (getByName("designacao").isEmpty()) err_list.add_msg(new CHValid_Msg("designacao","Designação - %o"));
    if (getByName("tipologia").isEmpty()) err_list.add_msg(new CHValid_Msg("tipologia","Tipologia - %o"));
    if (getByName("natureza").isEmpty()) err_list.add_msg(new CHValid_Msg("natureza","Natureza - %o"));
    if (getByName("sector").isEmpty()) err_list.add_msg(new CHValid_Msg("sector","Fileira - %o"));
    
    return err_list;
  } 
  
  CHValid_Grp validar_2(CHValid_Grp err_list,String err_text)
  {
    if (err_list==null) err_list = new CHValid_Grp(this,err_text);

    // validar datas
    if (getByName("data_inicio").isEmpty()) err_list.add_msg(new CHValid_Msg("data_inicio","Data de Início da Operação - %o"));
    if (getByName("data_fim").isEmpty()) err_list.add_msg(new CHValid_Msg("data_fim","Data de Termo da Operação - %o"));
      
    // The comparisons below run only when the parsed dates are non-null, so an empty date gives
    // just its required-field message.
    Date data_inicio = CFType_Data.parse_date(getByName("data_inicio").v);
    Date data_fim    = CFType_Data.parse_date(getByName("data_fim").v);
    Date min_inv     = CFType_Data.parse_date("2007-01-01");
    Date abertura    = CFType_Data.parse_date("2008-01-01");
    
    // A start before 2007-01-01 is flagged on the data_inicio field.
    if ((data_inicio!=null)&&data_inicio.before(min_inv))
        err_list.add_msg(new CHValid_Msg("data_inicio","Início da Operação não pode ser anterior a 2007"));

    // For example, a start of 2024-05-01 and an end of 2024-04-30 are flagged on data_fim. Equal
    // dates pass, since before() is strict.
    if ((data_inicio!=null)&&(data_fim!=null)&&data_fim.before(data_inicio))
        err_list.add_msg(new CHValid_Msg("data_fim","Termo da Operação não pode ser anterior ao Início"));

    return err_list;
  }
  
  CHValid_Grp validar_3(CHValid_Grp err_list,String err_text)
  {
    if (err_list==null) err_list = new CHValid_Grp(this,err_text);
    
    // tem_iso only has to be answered here; either option value passes.
    if (getByName("tem_iso").isEmpty()) err_list.add_msg(new CHValid_Msg("tem_iso","Certificação NP EN ISO 14001:2004 - %o"));

    return err_list;
  }  
  

  

}
