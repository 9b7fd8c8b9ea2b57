/*
 * Binds the parameters page: a single-value support-type checkbox, the number of companies and two
 * text areas. Entering a company count above 1 creates the per-company tables and identification
 * rows once. mount_config builds the config list from the checkbox and reconfigures the main
 * frame. validar requires both texts.
 */
package fme;

class CBRegisto_Params extends CBRegisto
{
  public String getPagina() {return this.pag;}
  
  Frame_Params PAG=null;
  
  String pag="Params";

  CBRegisto_Params()
  {
    tag = "Params";

    PAG = (Frame_Params)fmeFrame.Paginas.getPage(pag); 
    if (PAG==null) return;

    started=true;
    
    /** checkbox */
    String[] chk = {"1"};
    CHCampo_Opt ind = new CHCampo_Opt("chk_transformacao",chk);
    ind.addComponent(PAG.getJCheckBox_TipoApoio());
    ind.dummy = PAG.jCheckBox_Clear;
    Campos.add(ind);
    
    Campos.add(new CHCampo_Text("numero_empresas",PAG.getJTextField_NumEmp(), CFLib.VLD_INT ,this));
    Campos.add(new CHCampo_TextArea("txt_objectinv",PAG.getJTextArea_ObjectInv(),this));
    Campos.add(new CHCampo_TextArea("txt_fundament",PAG.getJTextArea_Fundament(),this));
  }

  /**
   * Acts only when a number is typed and no tables exist yet. "0" or "1" creates none. Afterwards
   * the field is locked, so the count is fixed. For example, "3" adds 6 tables and 3 Ident rows,
   * with row 0 taking the promoter's nome and nif.
   */
  void on_update(String tag)
  {
    // The count is read straight from the text field, not from the numero_empresas record, so it
    // matches what is on screen.
    boolean isEmpty = CBData.Params.PAG.getJTextField_NumEmp().getText().isEmpty();
    if(!isEmpty && CBData.NTabs.Lista_Tabs.size()==0){
      String numEmp = CBData.Params.PAG.getJTextField_NumEmp().getText();
      if(validate_NumEmp(numEmp) && Integer.parseInt(numEmp) > 1) {
          CBData.NTabs.adicionarTabs(Integer.parseInt(numEmp));
          CBData.Ident.add_rows(Integer.parseInt(numEmp));
          CBData.Params.PAG.getJTextField_NumEmp().setEditable(false);
          CBData.Params.PAG.getJTextField_NumEmp().setEnabled(false);
          // Row 0 is filled after the rows exist, since add_rows must run first.
          CBData.Ident.setColValue("nome", 0 , CBData.Promotor.getByName("nome").v);
          CBData.Ident.setColValue("nif",  0 , CBData.Promotor.getByName("nif").v);    
      }
    }
  }
  
  /**
   * Accepts only non-null, non-empty strings made entirely of digits. "12" passes, while "-1",
   * "1a" and "" fail.
   */
  boolean validate_NumEmp(String numEmp) {
    boolean valid = false;
    if( numEmp != null && numEmp.length() > 0) {      
        for(int i =0; i < numEmp.length(); i++) {
            if( ! Character.isDigit(numEmp.charAt(i)) ) return false;
        }
        valid = true;
     }  
    
    return valid;
  }
  
  
  void mount_config()
  {
    // montar config
    String config=null,
           pre = (CBData.pir.equals("1"))?"fmp":"fme";

    boolean apoio = PAG.getJCheckBox_TipoApoio().isSelected();
    // When the checkbox is clear, config stays null and is still passed in the array.
    if (apoio) config=pre+"-agroind.xml";

    // The group config is included only when the Grupo record has started.
    if (CBData.Grupo.started) fmeMain.frame.reconfig(new String[] { CBData.cfg_param, CBData.cfg_grupo, config });
    else                      fmeMain.frame.reconfig(new String[] { CBData.cfg_param, config });

    // The page is not selected while XML is being read.
    if (!CBData.reading_xml) fmeMain.frame.select_page("Params");
  }  

  CHValid_Grp validar(CHValid_Grp err_list,String err_text)
  {
    if (err_list==null) err_list = new CHValid_Grp(this,err_text);

    if (getByName("txt_objectinv").isEmpty()) err_list.add_msg(
        new CHValid_Msg("txt_objectinv","Objecto do Investimento necessário para avaliação da candidatura.") );
    else if (getByName("txt_objectinv").v.length()>1000) err_list.add_msg(
      new CHValid_Msg(tag ,"Texto demasiado extenso. Por favor, abrevie até "+CFLib.VLD_NUM.FMT.format(1000)+" caracteres." ));

    if (getByName("txt_fundament").isEmpty()) err_list.add_msg(
        new CHValid_Msg("txt_fundament","Descrição dos fundamentos necessário para avaliação da candidatura.") );
        
    return err_list;
  }
}
