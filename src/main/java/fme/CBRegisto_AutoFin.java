/*
 * Binds the company page's interim balance fields into this record, reacts to their edits, and
 * checks them on validation. The fields are a yes/no option, the interim date, the latest accounts
 * year and three signed values. Edits re-run CBData.on_update_proj_ind and move the year limits of
 * the first two tables in CBData.NTabs.Lista_Tabs. on_update expects those tables at positions 0
 * and 1, in the order CBRegisto_N_Tabs.adicionarTabs creates them.
 */
package fme;

import java.util.Date;

class CBRegisto_AutoFin extends CBRegisto
{
  public String getPagina() {return this.pag;}

  Frame_Empresa PAG=null;
  String pag="Empresa";
  
  CBRegisto_AutoFin()
  {
    tag   = "AutoFin";
    
    // If the "Empresa" page is not loaded, the constructor returns before it sets started or adds
    // any field.
    PAG   = (Frame_Empresa)fmeFrame.Paginas.getPage(pag);
    if (PAG==null) return;
    started=true;

    CHCampo_Opt opt_BI = new CHCampo_Opt("bal_intercalar",this);
    // The two option values go with the two checkboxes added next, and jCheckBox_BI_Clear becomes
    // the option's dummy component.
    opt_BI.setOptions(new String[] {"1","0"});
    opt_BI.addComponent(PAG.getJCheckBox_BI_Sim());
    opt_BI.addComponent(PAG.getJCheckBox_BI_Nao());
    opt_BI.dummy = PAG.jCheckBox_BI_Clear;
    Campos.add(opt_BI);
    Campos.add(new CHCampo_Text("data_bi",    PAG.getJTextField_DataBI(),    CFLib.VLD_DATA,this));
    Campos.add(new CHCampo_Text("balanco",    PAG.getJTextField_AnoBal1(),   CFLib.VLD_ANO ,this));
    // Unlike data_bi and balanco above, these three fields are built without this record.
    Campos.add(new CHCampo_Text("act_liq",    PAG.getJTextField_Activo(),    CFLib.VLD_VALOR_S ));
    Campos.add(new CHCampo_Text("cap_prop",   PAG.getJTextField_CapProp(),   CFLib.VLD_VALOR_S ));
    Campos.add(new CHCampo_Text("suprim",     PAG.getJTextField_Sup(),       CFLib.VLD_VALOR_S ));
  }
  
  void on_update(String tag)
  {
    // actualizar as condicoes do balanco
    if (tag.equals("balanco")||tag.equals("bal_intercalar"))
    {
      // actualizar condicoes em que o balanco e valido
      CBData.on_update_proj_ind();
      
      // actualizar limites das tabelas de Balanco
      if (tag.equals("bal_intercalar"))
      {
        
        // Interim mode on the page is switched on only when the option holds "1".
        PAG.set_intercalar(getByName(tag).v.equals("1"));
        
        // syncronizar limites dos balancos
        if (getByName(tag).v.equals("0"))
        {
          String data_bi = getByName("data_bi").v;
          // For example, "2023-06-30" split on "-" keeps "2023", which _lib.to_double turns into
          // 2023.
          data_bi = data_bi.split("-")[0]; // suficiente ter o ano
          int anoB = (int) CBData.DadosGerais.getByName("ano_cand").valueAsDouble();
          // Limits are only moved when both years are positive and the company tables exist.
          // Element 0 is a CBTabela_Balanco and element 1 a CBTabela_DemoRes, the order
          // adicionarTabs creates.
          if ((_lib.to_double(data_bi)>0) && (anoB>0) && (CBData.NTabs.Lista_Tabs.size()>0))
          {
            ( (CBTabela_Balanco) CBData.NTabs.Lista_Tabs.elementAt(0) ).on_update_limites( (int) _lib.to_double(data_bi) , false);   
            ( (CBTabela_DemoRes) CBData.NTabs.Lista_Tabs.elementAt(1) ).on_update_limites( anoB, false, (int) _lib.to_double(data_bi));
          }
        }
      }
    }
    // A date edit runs the same limit update as the "0" option branch, but passes true where that
    // branch passes false.
    if (tag.equals("data_bi") )
    {
      {
        String data_bi = getByName("data_bi").v;
        data_bi = data_bi.split("-")[0]; // suficiente ter o ano
        int anoB = (int) CBData.DadosGerais.getByName("ano_cand").valueAsDouble();
        if ((_lib.to_double(data_bi)>0) && (anoB>0) && (CBData.NTabs.Lista_Tabs.size()>0))
        {
          ( (CBTabela_Balanco) CBData.NTabs.Lista_Tabs.elementAt(0) ).on_update_limites( (int) _lib.to_double(data_bi) , true);   
          ( (CBTabela_DemoRes) CBData.NTabs.Lista_Tabs.elementAt(1) ).on_update_limites( anoB, true, (int) _lib.to_double(data_bi));
        }
      }

    }
  }

  
  CHValid_Grp validar(CHValid_Grp err_list,String err_text)
  {
    if (err_list==null) err_list = new CHValid_Grp(this,err_text);
   
    // The candidature year comes from the general data, and the year checks below are measured
    // against it.
    int ano_cand = (int) CBData.DadosGerais.getByName("ano_cand").valueAsDouble();
    
    if (getByName("bal_intercalar").isEmpty()) err_list.add_msg(
      new CHValid_Msg("bal_intercalar","Balanço Intercalar certificado por um ROC - %o"));
    else if (getByName("bal_intercalar").v.equals("1"))
    {
      if (getByName("data_bi").isEmpty()) err_list.add_msg(
        new CHValid_Msg("data_bi","Data do Balanço Intercalar - %o"));
      else
      {
        // The year is the first four characters of the date. With ano_cand 2024, a year of 2024 or
        // 2023 passes and 2022 gives a 'W' message.
        int ano_bali = Integer.parseInt(getByName("data_bi").v.substring(0,4));
        if ((ano_bali!=ano_cand)&&(ano_bali!=(ano_cand-1)))
          err_list.add_msg(new CHValid_Msg("data_bi",'W',
          "Ano do Balanço Intercalar deve ser o mesmo ou o anterior ao de Candidatura ("+ano_cand+")"));
        // The date comparison runs only when the promoter has a contabilidade start date.
        if (!CBData.Promotor.getByName("data_ini_cont").isEmpty())
        {
          String data_ini_cont = CBData.Promotor.getByName("data_ini_cont").v;
          Date data_bali = CFType_Data.parse_date(getByName("data_bi").v);
          Date data_cont = CFType_Data.parse_date(data_ini_cont);
          if (data_bali.before(data_cont))
          {
            err_list.add_msg(new CHValid_Msg("data_bi",'W',"Data do Balanço Intercalar não deve ser anterior ao início da contabilidade ("+data_ini_cont+")"));
          }
        }
        
        // ano do balanco intercalar nao deve ser anterior ao das ultimas contas (balanco 1)
        if (!getByName("balanco").isEmpty())
        {
          // For example, balanco "2023" with data_bi "2022-12-31" gives ano_bali 2022 < 2023, so a
          // warning is added.
          int balanco = Integer.parseInt(getByName("balanco").v);
          if (ano_bali<balanco)
           err_list.add_msg(new CHValid_Msg("data_bi",'W',
            "Ano do Balanço Intercalar não deve ser anterior ao ano das últimas contas"));
        }
      }
    }
    
    return err_list;
  }  


}
