package com.zenbevo.apkclear;

public final class R {
    public static final class anim {
        public static final int dialog_enter=0x7f040000;
        public static final int dialog_exit=0x7f040001;
        public static final int menu_enter=0x7f040002;
        public static final int menu_exit=0x7f040003;
        public static final int popup_enter=0x7f040004;
        public static final int popup_exit=0x7f040005;
    }
    public static final class attr {
        public static final int animationDuration=0x7f01000c;
        public static final int backAlpha=0x7f01001d;
        public static final int backColor=0x7f01001b;
        public static final int background=0x7f010008;
        public static final int closedHandle=0x7f010013;
        public static final int color=0x7f010002;
        public static final int content=0x7f01000f;
        public static final int decreaseButton=0x7f010019;
        public static final int degreeDelta=0x7f010009;
        public static final int handle=0x7f01000e;
        public static final int idleTimeout=0x7f010018;
        public static final int increaseButton=0x7f01001a;
        public static final int linearFlying=0x7f010010;
        public static final int logoDrawable=0x7f01000a;
        public static final int max=0x7f010006;
        public static final int min=0x7f010005;
        public static final int openedHandle=0x7f010012;
        public static final int position=0x7f01000d;
        public static final int positivePoleHeight=0x7f010001;
        public static final int positivePoleWidth=0x7f010000;
        public static final int progress=0x7f010007;
        public static final int progressBarBg=0x7f010003;
        public static final int progressBarFg=0x7f010004;
        public static final int spinnerDrawable=0x7f01000b;
        public static final int textColor=0x7f01001c;
        public static final int titleColor=0x7f01001e;
        public static final int transitionDrawable=0x7f010014;
        public static final int transitionDrawableLength=0x7f010015;
        public static final int transitionTextColorDown=0x7f010017;
        public static final int transitionTextColorUp=0x7f010016;
        public static final int weight=0x7f010011;
    }
    public static final class color {
        public static final int color_white_black=0x7f060010;
        public static final int context_menu_item_title=0x7f060011;
        public static final int dialog_background=0x7f060004;
        public static final int dialog_border_line=0x7f060005;
        public static final int dialog_text_content=0x7f060002;
        public static final int dialog_text_highlight=0x7f060003;
        public static final int dialog_text_hint=0x7f060000;
        public static final int dialog_text_title=0x7f060001;
        public static final int item_title=0x7f060012;
        public static final int list_item_sub_title=0x7f060013;
        public static final int list_item_title=0x7f060014;
        public static final int list_item_title_light=0x7f060015;
        public static final int list_tab_title=0x7f060016;
        public static final int pdialog_list_item=0x7f060017;
        public static final int picker_button_text_color=0x7f060018;
        public static final int recommend_cell_detail_color=0x7f06000d;
        public static final int recommend_cell_title_color=0x7f06000c;
        public static final int recommend_list_divider_category=0x7f060008;
        public static final int recommend_list_divider_category_bottom=0x7f06000a;
        public static final int recommend_list_divider_source=0x7f060009;
        public static final int recommend_list_divider_source_bottom=0x7f06000b;
        public static final int table_cell_background=0x7f060007;
        public static final int textedit_textcolor=0x7f06000e;
        public static final int textedit_textcolorhint=0x7f06000f;
        public static final int transparent=0x7f060006;
    }
    public static final class drawable {
        public static final int bookcase_menu_backdrop=0x7f020000;
        public static final int btn_bg_variable=0x7f020001;
        public static final int btn_bottom_p=0x7f020002;
        public static final int btn_cancel_delete_xml=0x7f020003;
        public static final int btn_cancel_n=0x7f020004;
        public static final int btn_cancel_p=0x7f020005;
        public static final int btn_clear_all_normal=0x7f020006;
        public static final int btn_clear_all_press=0x7f020007;
        public static final int btn_clear_all_xml=0x7f020008;
        public static final int btn_delete_n=0x7f020009;
        public static final int btn_delete_p=0x7f02000a;
        public static final int btn_delete_xml=0x7f02000b;
        public static final int btn_file_return=0x7f02000c;
        public static final int btn_img_bg=0x7f02000d;
        public static final int btn_img_bg_xml=0x7f02000e;
        public static final int btn_main_look=0x7f02000f;
        public static final int btn_manage_bg_xml=0x7f020010;
        public static final int btn_null=0x7f020011;
        public static final int btn_paste_manage_bg_n=0x7f020012;
        public static final int btn_paste_manage_bg_p=0x7f020013;
        public static final int btn_remove_normal=0x7f020014;
        public static final int btn_remove_press=0x7f020015;
        public static final int btn_remove_xml=0x7f020016;
        public static final int btn_sort_bg_xml=0x7f020017;
        public static final int btn_transparent_bg_n=0x7f020018;
        public static final int btn_transparent_bg_p=0x7f020019;
        public static final int btn_transparent_bg_xml=0x7f02001a;
        public static final int btn_update=0x7f02001b;
        public static final int btn_update_normal=0x7f02001c;
        public static final int btn_update_normal2=0x7f02001d;
        public static final int btn_update_pressed=0x7f02001e;
        public static final int button=0x7f02001f;
        public static final int button1=0x7f020020;
        public static final int button2=0x7f020021;
        public static final int button3=0x7f020022;
        public static final int button_select=0x7f020023;
        public static final int change_type=0x7f020024;
        public static final int checked=0x7f020025;
        public static final int dialog_box_bubble_backgound=0x7f020026;
        public static final int dialog_btn=0x7f020027;
        public static final int dialog_btn_pressed=0x7f020028;
        public static final int dialog_but=0x7f020029;
        public static final int dialog_cbx_variable_checked=0x7f02002a;
        public static final int dialog_cbx_variable_normal=0x7f02002b;
        public static final int dialog_frm_background=0x7f02002c;
        public static final int dialog_frm_header_background=0x7f02002d;
        public static final int dialog_frm_list=0x7f02002e;
        public static final int dialog_img_background=0x7f02002f;
        public static final int dialog_img_header_background=0x7f020030;
        public static final int dialog_img_header_background_mask=0x7f020031;
        public static final int dialog_standard_return_icon=0x7f020032;
        public static final int division_icon_1=0x7f020033;
        public static final int division_icon_2=0x7f020034;
        public static final int division_icon_3=0x7f020035;
        public static final int exclude=0x7f020036;
        public static final int file_frm_return=0x7f020037;
        public static final int file_type_icon=0x7f020038;
        public static final int folder_icon=0x7f020039;
        public static final int folder_icon_not_exist=0x7f02003a;
        public static final int ic_action_more_dk=0x7f02003b;
        public static final int ic_fail_image=0x7f02003c;
        public static final int icon=0x7f02003d;
        public static final int icon_drop_down=0x7f02003e;
        public static final int icon_file_return=0x7f02003f;
        public static final int icon_folder=0x7f020040;
        public static final int icon_folder_add=0x7f020041;
        public static final int icon_wifi=0x7f020042;
        public static final int img_date_other=0x7f020043;
        public static final int img_jiong=0x7f020044;
        public static final int img_refresh=0x7f020045;
        public static final int img_refresh2=0x7f020046;
        public static final int img_small=0x7f020047;
        public static final int list_checked=0x7f020048;
        public static final int list_checked2=0x7f020049;
        public static final int list_divider_line=0x7f02004a;
        public static final int list_selector=0x7f02004b;
        public static final int list_state_item_check=0x7f02004c;
        public static final int list_unchecked=0x7f02004d;
        public static final int main_background=0x7f02004e;
        public static final int mc_dialog_centre_bg=0x7f02004f;
        public static final int mc_dialog_title_bg=0x7f020050;
        public static final int mc_dialog_white_button=0x7f020051;
        public static final int mc_dialog_white_button_enabled=0x7f020052;
        public static final int mc_dialog_white_button_pressed=0x7f020053;
        public static final int menu_backgound=0x7f020054;
        public static final int menu_btn_sel=0x7f020055;
        public static final int menu_but=0x7f020056;
        public static final int panel=0x7f020057;
        public static final int parent_folder_exclude_icon=0x7f020058;
        public static final int parent_folder_icon=0x7f020059;
        public static final int popupbox_bg=0x7f02005a;
        public static final int selected_background=0x7f02005b;
        public static final int setting_button=0x7f02005c;
        public static final int settings_off=0x7f02005d;
        public static final int settings_on=0x7f02005e;
        public static final int settings_toggle_button=0x7f02005f;
        public static final int shape=0x7f020060;
        public static final int shape_left=0x7f020061;
        public static final int shape_right=0x7f020062;
        public static final int toolbar_sort_name_ascending=0x7f020063;
        public static final int toolbar_sort_name_descending=0x7f020064;
        public static final int toolbar_sort_size_ascending=0x7f020065;
        public static final int toolbar_sort_size_descending=0x7f020066;
        public static final int toolbar_sort_time_ascending=0x7f020067;
        public static final int toolbar_sort_time_descending=0x7f020068;
        public static final int toolbar_sort_type_ascending=0x7f020069;
        public static final int toolbar_sort_type_descending=0x7f02006a;
        public static final int top_shadow=0x7f02006b;
        public static final int two_btn_left_n=0x7f02006c;
        public static final int two_btn_left_p=0x7f02006d;
        public static final int two_btn_left_xml=0x7f02006e;
        public static final int two_btn_right_n=0x7f02006f;
        public static final int two_btn_right_p=0x7f020070;
        public static final int two_btn_right_xml=0x7f020071;
        public static final int white_but=0x7f020072;
        public static final int white_button=0x7f020073;
        public static final int white_button_press=0x7f020074;
        public static final int widget_but=0x7f020075;
        public static final int widget_button_bg_nor=0x7f020076;
        public static final int widget_button_bg_sel=0x7f020077;
        public static final int btn_change_folder=0x7f020078;
        public static final int dialog_ban=0x7f020079;
        public static final int editbox_background_selector=0x7f02007a;
        public static final int file_icon=0x7f02007b;
        public static final int file_ignored=0x7f02007c;
        public static final int folder=0x7f02007d;
        public static final int folder_alert=0x7f02007e;
        public static final int folder_file=0x7f02007f;
        public static final int folder_icon_normal=0x7f020080;
        public static final int hint=0x7f020081;
        public static final int packagesearchbox_white_left=0x7f020082;
        public static final int packagesearchbox_white_right=0x7f020083;
        public static final int wouyedatu=0x7f020084;
    }
    public static final class id {
        public static final int advertising_1=0x7f050093;
        public static final int advertising_2=0x7f050095;
        public static final int bottom=0x7f050001;
        public static final int btnAppRecommend=0x7f050066;
        public static final int btnAttribute=0x7f050072;
        public static final int btnCancel=0x7f050029;
        public static final int btnClear=0x7f050058;
        public static final int btnClearAllFolder=0x7f050015;
        public static final int btnCloseForlder=0x7f05006e;
        public static final int btnCompile=0x7f05001a;
        public static final int btnDelete=0x7f050028;
        public static final int btnDeleteForlder=0x7f05006d;
        public static final int btnDirectoryAttribute=0x7f05006c;
        public static final int btnExit=0x7f05007a;
        public static final int btnGetAAdvertising=0x7f050067;
        public static final int btnHelp=0x7f050097;
        public static final int btnHelpCancel=0x7f05004d;
        public static final int btnIgnore=0x7f05006f;
        public static final int btnListing=0x7f050061;
        public static final int btnOpenFolder=0x7f050063;
        public static final int btnOpenHistory=0x7f050060;
        public static final int btnOpenParent=0x7f050006;
        public static final int btnRecoverSetting=0x7f050096;
        public static final int btnRefreshSize=0x7f050017;
        public static final int btnReturn=0x7f050099;
        public static final int btnSaveSetting=0x7f050098;
        public static final int btnScan=0x7f050054;
        public static final int btnSetMasterDirectory=0x7f050082;
        public static final int btnSetNotScanFolder=0x7f050083;
        public static final int btnSort=0x7f050062;
        public static final int btnSort_count_ascending=0x7f05003a;
        public static final int btnSort_count_descending=0x7f05003b;
        public static final int btnSort_first_name_ascending=0x7f050038;
        public static final int btnSort_first_name_descending=0x7f050039;
        public static final int btnSort_frequency_ascending=0x7f050036;
        public static final int btnSort_frequency_descending=0x7f050037;
        public static final int btnSort_size_ascend=0x7f05009d;
        public static final int btnSort_size_descend=0x7f05009c;
        public static final int btnSort_time_ascend=0x7f05009f;
        public static final int btnSort_time_ascending=0x7f05003c;
        public static final int btnSort_time_descend=0x7f05009e;
        public static final int btnSort_time_descending=0x7f05003d;
        public static final int btnSure=0x7f050079;
        public static final int btnToExit=0x7f05006a;
        public static final int btnToHelp=0x7f050068;
        public static final int btnToSetting=0x7f050069;
        public static final int btnUpdateData=0x7f05009b;
        public static final int btn_add=0x7f05002e;
        public static final int btn_check_all=0x7f050064;
        public static final int btn_clear=0x7f050023;
        public static final int btn_close=0x7f050010;
        public static final int btn_date_remove=0x7f050077;
        public static final int btn_delete=0x7f05004b;
        public static final int btn_more=0x7f05005a;
        public static final int btn_not_check=0x7f050065;
        public static final int btn_remove=0x7f050022;
        public static final int btn_return=0x7f050013;
        public static final int btn_title=0x7f050011;
        public static final int btn_variable=0x7f050041;
        public static final int button_layout=0x7f050053;
        public static final int checkAll=0x7f050059;
        public static final int checkBox=0x7f050026;
        public static final int checkBoxCloseAdvertising=0x7f050094;
        public static final int checkBoxEntiretyScan=0x7f050092;
        public static final int checkBoxIntelligenceScan=0x7f050091;
        public static final int checkBoxScanEmptyFolder=0x7f050089;
        public static final int checkBoxScanNotHaveExtension=0x7f05008e;
        public static final int checkBoxScanPointFile=0x7f05008f;
        public static final int checkBoxScanTwo=0x7f050085;
        public static final int checkBoxShowPic=0x7f050090;
        public static final int checked=0x7f0500a1;
        public static final int content=0x7f050031;
        public static final int directoryAttribute=0x7f05006b;
        public static final int directorySize=0x7f050018;
        public static final int eliminate=0x7f0500a0;
        public static final int extFileExtension=0x7f05008b;
        public static final int extFileMaxSize=0x7f05008d;
        public static final int extFileMinSize=0x7f05008c;
        public static final int extFolderMaxNum=0x7f050088;
        public static final int extFolderMinNum=0x7f050087;
        public static final int fileCount=0x7f050057;
        public static final int fileIcon=0x7f050034;
        public static final int fileIcon2=0x7f05001c;
        public static final int fileInfo=0x7f050048;
        public static final int fileInfo2=0x7f05001f;
        public static final int fileLastModified=0x7f050047;
        public static final int fileLastModified2=0x7f050021;
        public static final int fileTitle=0x7f050035;
        public static final int fileTitle2=0x7f05001e;
        public static final int fileType=0x7f050046;
        public static final int fileType2=0x7f05004a;
        public static final int folderCount=0x7f050056;
        public static final int frm_edit_panel=0x7f05002d;
        public static final int frm_url_panel=0x7f05002a;
        public static final int frm_variable=0x7f05003f;
        public static final int helpScroll=0x7f05004e;
        public static final int imgIgnore=0x7f050070;
        public static final int imgScanFile=0x7f050080;
        public static final int imgScanFolder=0x7f05007d;
        public static final int img_more_page=0x7f05003e;
        public static final int img_refresh=0x7f050019;
        public static final int img_return=0x7f05002b;
        public static final int img_small=0x7f050045;
        public static final int img_variable=0x7f050042;
        public static final int itemPosition=0x7f050049;
        public static final int itemPosition2=0x7f050020;
        public static final int layoutAnalyse=0x7f05000e;
        public static final int layoutOpenFolderListView=0x7f050016;
        public static final int layout_background=0x7f050033;
        public static final int layout_bg_variable=0x7f050075;
        public static final int layout_button=0x7f050027;
        public static final int layout_ct=0x7f05001d;
        public static final int left=0x7f050002;
        public static final int linear_count=0x7f050055;
        public static final int listView_date=0x7f050074;
        public static final int lst_content=0x7f05002f;
        public static final int main=0x7f050051;
        public static final int main_listview=0x7f05005b;
        public static final int main_textview=0x7f050052;
        public static final int openFolderListView=0x7f05001b;
        public static final int open_linearLayout=0x7f050014;
        public static final int panel=0x7f05005d;
        public static final int panelContent=0x7f05005e;
        public static final int panelHandle=0x7f05005f;
        public static final int right=0x7f050003;
        public static final int right_divider=0x7f050040;
        public static final int scanFileButton=0x7f05007e;
        public static final int scanFileLayout=0x7f05008a;
        public static final int scanFolderButton=0x7f05007b;
        public static final int scanFolderLayout=0x7f050086;
        public static final int scanFolderText=0x7f05007c;
        public static final int scanListView=0x7f05005c;
        public static final int scrollAnalyse=0x7f05000d;
        public static final int second_btn_variable=0x7f050044;
        public static final int shadow=0x7f050032;
        public static final int title=0x7f050030;
        public static final int top=0x7f050000;
        public static final int txtAddMore=0x7f05004c;
        public static final int txtAttribute=0x7f050073;
        public static final int txtDownSD=0x7f050084;
        public static final int txtFileName=0x7f050025;
        public static final int txtHelp=0x7f05004f;
        public static final int txtIgnore=0x7f050071;
        public static final int txtMasterDirectoryPath=0x7f050081;
        public static final int txtNum=0x7f050005;
        public static final int txtRecommend=0x7f050078;
        public static final int txtScanFile=0x7f05007f;
        public static final int txtScroll=0x7f050024;
        public static final int txtShowWhich=0x7f05009a;
        public static final int txtType=0x7f050004;
        public static final int txt_analyse_st=0x7f05000f;
        public static final int txt_date=0x7f050076;
        public static final int txt_name=0x7f050008;
        public static final int txt_name_st=0x7f050007;
        public static final int txt_path=0x7f05000a;
        public static final int txt_size=0x7f05000b;
        public static final int txt_super_link=0x7f050050;
        public static final int txt_time=0x7f05000c;
        public static final int txt_title=0x7f050012;
        public static final int txt_type=0x7f050009;
        public static final int txt_url=0x7f05002c;
        public static final int txt_variable=0x7f050043;
        public static final int back_to_layout=0x7f0500a2;
        public static final int btn_yes=0x7f0500a3;
        public static final int button=0x7f0500a4;
        public static final int button_back=0x7f0500a5;
        public static final int cache_cancel=0x7f0500a6;
        public static final int cache_clean=0x7f0500a7;
        public static final int cache_edit=0x7f0500a8;
        public static final int cache_list_view=0x7f0500a9;
        public static final int cache_loading=0x7f0500aa;
        public static final int cache_path=0x7f0500ab;
        public static final int cache_refresh=0x7f0500ac;
        public static final int cache_status=0x7f0500ad;
        public static final int cache_total=0x7f0500ae;
        public static final int cancelButton=0x7f0500af;
        public static final int checkBox1=0x7f0500b0;
        public static final int checkButton=0x7f0500b1;
        public static final int check_ignore=0x7f0500b2;
        public static final int closeButton=0x7f0500b3;
        public static final int confirm_button=0x7f0500b4;
        public static final int count=0x7f0500b5;
        public static final int countLabel=0x7f0500b6;
        public static final int delete_cancel=0x7f0500b7;
        public static final int delete_confirm=0x7f0500b8;
        public static final int delete_message=0x7f0500b9;
        public static final int donot_show_boxer=0x7f0500ba;
        public static final int empty=0x7f0500bb;
        public static final int emptyLabel=0x7f0500bc;
        public static final int fileCountText=0x7f0500bd;
        public static final int file_checked=0x7f0500be;
        public static final int file_icon=0x7f0500bf;
        public static final int file_name=0x7f0500c0;
        public static final int file_path=0x7f0500c1;
        public static final int file_sha1=0x7f0500c2;
        public static final int file_size=0x7f0500c3;
        public static final int filelist_footer_text=0x7f0500c4;
        public static final int folderNameView=0x7f0500c5;
        public static final int folderRow=0x7f0500c6;
        public static final int hListFilesButton=0x7f0500c7;
        public static final int history_delete_icon=0x7f0500c8;
        public static final int history_path=0x7f0500c9;
        public static final int history_row_layout=0x7f0500ca;
        public static final int icon_container=0x7f0500cb;
        public static final int imports_about_btn=0x7f0500cc;
        public static final int imports_doing_btn=0x7f0500cd;
        public static final int imports_filter_btn=0x7f0500ce;
        public static final int imports_friend_btn=0x7f0500cf;
        public static final int imports_option_btn=0x7f0500d0;
        public static final int imports_refresh_btn=0x7f0500d1;
        public static final int imports_setup_btn=0x7f0500d2;
        public static final int ip_button1=0x7f0500d3;
        public static final int ip_button2=0x7f0500d4;
        public static final int ip_button3=0x7f0500d5;
        public static final int ip_button4=0x7f0500d6;
        public static final int ip_button5=0x7f0500d7;
        public static final int ip_button6=0x7f0500d8;
        public static final int item_icon=0x7f0500d9;
        public static final int item_icon_delete=0x7f0500da;
        public static final int item_icon_edit=0x7f0500db;
        public static final int item_name=0x7f0500dc;
        public static final int item_num=0x7f0500dd;
        public static final int item_size=0x7f0500de;
        public static final int item_time=0x7f0500df;
        public static final int listContainer=0x7f0500e0;
        public static final int listFolders=0x7f0500e1;
        public static final int listview=0x7f0500e2;
        public static final int menu_imports_btn=0x7f0500e3;
        public static final int messageLabel=0x7f0500e4;
        public static final int nameLabel=0x7f0500e5;
        public static final int panelRight=0x7f0500e6;
        public static final int pathLabel=0x7f0500e7;
        public static final int path_text=0x7f0500e8;
        public static final int popup_bohao_app_dont_show_btn=0x7f0500e9;
        public static final int popup_exit=0x7f0500ea;
        public static final int popup_list=0x7f0500eb;
        public static final int popup_refresh_scan=0x7f0500ec;
        public static final int popup_scanlocal_btn=0x7f0500ed;
        public static final int preferences_btn=0x7f0500ee;
        public static final int rate_five_stars_btn=0x7f0500ef;
        public static final int result_layout=0x7f0500f0;
        public static final int s_button1=0x7f0500f1;
        public static final int s_button2=0x7f0500f2;
        public static final int s_button3=0x7f0500f3;
        public static final int s_button4=0x7f0500f4;
        public static final int s_button5=0x7f0500f5;
        public static final int s_button6=0x7f0500f6;
        public static final int s_panel1=0x7f0500f7;
        public static final int s_tv1=0x7f0500f8;
        public static final int scan_imports_btn=0x7f0500f9;
        public static final int scrollView=0x7f0500fa;
        public static final int select_all_imports_btn=0x7f0500fb;
        public static final int select_imports_btn=0x7f0500fc;
        public static final int select_total_size=0x7f0500fd;
        public static final int size=0x7f0500fe;
        public static final int sizeLabel=0x7f0500ff;
        public static final int sort_mode_layout=0x7f050100;
        public static final int sort_mode_text=0x7f050101;
        public static final int ss_edit1=0x7f050102;
        public static final int ss_edit2=0x7f050103;
        public static final int ss_edit3=0x7f050104;
        public static final int ss_edit4=0x7f050105;
        public static final int ss_edit5=0x7f050106;
        public static final int ss_flag1=0x7f050107;
        public static final int ss_flag2=0x7f050108;
        public static final int ss_flag3=0x7f050109;
        public static final int ss_flag4=0x7f05010a;
        public static final int ss_help_text=0x7f05010b;
        public static final int ss_left_part=0x7f05010c;
        public static final int ss_left_part_hint_image=0x7f05010d;
        public static final int ss_middle_text=0x7f05010e;
        public static final int ss_panel1=0x7f05010f;
        public static final int ss_panel2=0x7f050110;
        public static final int ss_pathtext=0x7f050111;
        public static final int ss_radiobtn1=0x7f050112;
        public static final int ss_radiobtn2=0x7f050113;
        public static final int ss_right_part=0x7f050114;
        public static final int ss_right_part_hint_image=0x7f050115;
        public static final int ss_togglebtn=0x7f050116;
        public static final int ss_togglebtn1=0x7f050117;
        public static final int textHint=0x7f050118;
        public static final int timeLabel=0x7f050119;
        public static final int typeLabel=0x7f05011a;
        public static final int typeNameText=0x7f05011b;
        public static final int view_deletebtn=0x7f05011c;
        public static final int view_dirlabel=0x7f05011d;
        public static final int view_extlabel=0x7f05011e;
        public static final int view_folderlist=0x7f05011f;
        public static final int view_folderparent=0x7f050120;
        public static final int view_folderpathtext=0x7f050121;
        public static final int view_folderpicker_foldername=0x7f050122;
        public static final int view_infotext=0x7f050123;
        public static final int view_itemindex=0x7f050124;
        public static final int view_opt_canclebtn=0x7f050125;
        public static final int view_opt_cleanbtn=0x7f050126;
        public static final int view_opt_icon=0x7f050127;
        public static final int view_opt_label=0x7f050128;
        public static final int view_opt_openbtn=0x7f050129;
        public static final int view_savefolderbtn=0x7f05012a;
        public static final int view_sizetext=0x7f05012b;
        public static final int view_successdialog_closebtn=0x7f05012c;
        public static final int view_thumblayout=0x7f05012d;
    }
    public static final class layout {
        public static final int analyse_item=0x7f030000;
        public static final int attribute_dialog=0x7f030001;
        public static final int clear_history_dialog=0x7f030002;
        public static final int clear_history_file_item=0x7f030003;
        public static final int dialog_delete_file=0x7f030004;
        public static final int dialog_media_picker=0x7f030005;
        public static final int dialog_media_scan_folder=0x7f030006;
        public static final int dialog_set_master_directory=0x7f030007;
        public static final int dialog_set_master_directory_item=0x7f030008;
        public static final int dialog_set_master_directory_list=0x7f030009;
        public static final int dialog_sort=0x7f03000a;
        public static final int dialog_standard=0x7f03000b;
        public static final int dialog_standard_header=0x7f03000c;
        public static final int dialog_standard_item=0x7f03000d;
        public static final int file_item=0x7f03000e;
        public static final int file_item_2=0x7f03000f;
        public static final int file_item_2_add_more=0x7f030010;
        public static final int help_view=0x7f030011;
        public static final int main=0x7f030012;
        public static final int menu_view=0x7f030013;
        public static final int open_folder_list=0x7f030014;
        public static final int parent_or_ignore=0x7f030015;
        public static final int popupwindow_list_date=0x7f030016;
        public static final int popupwindow_list_date_item=0x7f030017;
        public static final int popupwindow_recommend=0x7f030018;
        public static final int popupwindow_warn=0x7f030019;
        public static final int setting=0x7f03001a;
        public static final int show_which_item=0x7f03001b;
        public static final int show_which_null=0x7f03001c;
        public static final int show_which_update_button=0x7f03001d;
        public static final int sort_list=0x7f03001e;
        public static final int cache_dialog_layout=0x7f03001f;
        public static final int confirm_dialog=0x7f030020;
        public static final int delete_dialog_layout=0x7f030021;
        public static final int download_dialog=0x7f030022;
        public static final int folder_item=0x7f030023;
        public static final int history_path_item=0x7f030024;
        public static final int iconpicker=0x7f030025;
        public static final int info_dialog=0x7f030026;
        public static final int info_list_item=0x7f030027;
        public static final int item_layout=0x7f030028;
        public static final int popup_exit_view=0x7f030029;
        public static final int popup_layout=0x7f03002a;
        public static final int popup_menu=0x7f03002b;
        public static final int scan_local_layout=0x7f03002c;
        public static final int searchsettings=0x7f03002d;
        public static final int settings_folder_layout=0x7f03002e;
        public static final int view_filelist_footer=0x7f03002f;
        public static final int view_filelist_item2=0x7f030030;
        public static final int view_folderpicker_item=0x7f030031;
        public static final int view_folderpickerdialog=0x7f030032;
        public static final int view_optionsdialog=0x7f030033;
    }
    public static final class menu {
        public static final int longclickmenu=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f070002;
        public static final int btn_app_recommend=0x7f070010;
        public static final int btn_check_all=0x7f07000e;
        public static final int btn_exit=0x7f07000d;
        public static final int btn_help=0x7f07000c;
        public static final int btn_history=0x7f070008;
        public static final int btn_not_check=0x7f07000f;
        public static final int btn_open_folder=0x7f07000b;
        public static final int btn_setting=0x7f070009;
        public static final int btn_sort=0x7f07000a;
        public static final int btn_tool=0x7f070007;
        public static final int clear=0x7f070004;
        public static final int explain=0x7f070000;
        public static final int explain2=0x7f070001;
        public static final int help1=0x7f07007c;
        public static final int scan=0x7f070003;
        public static final int scan_file=0x7f070012;
        public static final int scan_folder=0x7f070011;
        public static final int stop=0x7f070005;
        public static final int txt_abolish_eliminate=0x7f070036;
        public static final int txt_all=0x7f07004f;
        public static final int txt_attribute=0x7f070013;
        public static final int txt_attribute_directory_name=0x7f070015;
        public static final int txt_attribute_empty_folder=0x7f07001d;
        public static final int txt_attribute_file=0x7f07001c;
        public static final int txt_attribute_file_count=0x7f070017;
        public static final int txt_attribute_file_lasttime=0x7f07001a;
        public static final int txt_attribute_file_name=0x7f070014;
        public static final int txt_attribute_file_path=0x7f070018;
        public static final int txt_attribute_file_size=0x7f070019;
        public static final int txt_attribute_file_type=0x7f070016;
        public static final int txt_attribute_folder=0x7f07001b;
        public static final int txt_attribute_number=0x7f07001e;
        public static final int txt_checked=0x7f070070;
        public static final int txt_close=0x7f07001f;
        public static final int txt_close_advertising=0x7f07007b;
        public static final int txt_dialog_cancle=0x7f070026;
        public static final int txt_dialog_delete=0x7f070025;
        public static final int txt_dialog_delete_data_hint_1=0x7f07006c;
        public static final int txt_dialog_delete_data_hint_2=0x7f07006d;
        public static final int txt_dialog_delete_no=0x7f07006f;
        public static final int txt_dialog_delete_yes=0x7f07006e;
        public static final int txt_dialog_finish=0x7f070027;
        public static final int txt_dialog_not_show=0x7f070024;
        public static final int txt_dialog_set_master_directory=0x7f070028;
        public static final int txt_dialog_title_master_directory=0x7f070029;
        public static final int txt_dialog_title_protect=0x7f07002e;
        public static final int txt_edit=0x7f070020;
        public static final int txt_eliminate=0x7f070035;
        public static final int txt_history_clear_all=0x7f070022;
        public static final int txt_how_file=0x7f070023;
        public static final int txt_invert_selection=0x7f070030;
        public static final int txt_next1=0x7f070074;
        public static final int txt_next2=0x7f070075;
        public static final int txt_next3=0x7f070076;
        public static final int txt_not_checked=0x7f070071;
        public static final int txt_open_file_delete_directory=0x7f070033;
        public static final int txt_open_file_list_bottom_1=0x7f070031;
        public static final int txt_open_file_list_bottom_2=0x7f070032;
        public static final int txt_parent_directory=0x7f070034;
        public static final int txt_scan_how=0x7f070006;
        public static final int txt_selection_all=0x7f07002f;
        public static final int txt_setting_1=0x7f07003d;
        public static final int txt_setting_10=0x7f07004b;
        public static final int txt_setting_11=0x7f07004c;
        public static final int txt_setting_1_left_hint=0x7f07003e;
        public static final int txt_setting_1_right_hint=0x7f07003f;
        public static final int txt_setting_2=0x7f070040;
        public static final int txt_setting_3=0x7f070041;
        public static final int txt_setting_4=0x7f070042;
        public static final int txt_setting_5=0x7f070043;
        public static final int txt_setting_5_left_hint=0x7f070044;
        public static final int txt_setting_5_right_hint=0x7f070045;
        public static final int txt_setting_6=0x7f070046;
        public static final int txt_setting_7=0x7f070047;
        public static final int txt_setting_8=0x7f070048;
        public static final int txt_setting_9_left=0x7f070049;
        public static final int txt_setting_9_right=0x7f07004a;
        public static final int txt_setting_only_file=0x7f07003a;
        public static final int txt_setting_only_folder=0x7f07003b;
        public static final int txt_setting_recover=0x7f07004d;
        public static final int txt_setting_save=0x7f07004e;
        public static final int txt_setting_scan_all=0x7f07003c;
        public static final int txt_setting_succeed=0x7f070073;
        public static final int txt_setting_title=0x7f070039;
        public static final int txt_show_which_null=0x7f070050;
        public static final int txt_show_which_sift=0x7f070051;
        public static final int txt_size_counting=0x7f070021;
        public static final int txt_sort_file_lasttime=0x7f07002d;
        public static final int txt_sort_file_name=0x7f07002b;
        public static final int txt_sort_file_size=0x7f07002c;
        public static final int txt_sort_frequency=0x7f07002a;
        public static final int txt_support=0x7f070077;
        public static final int txt_support_finish=0x7f070079;
        public static final int txt_support_sure=0x7f070078;
        public static final int txt_toast_1=0x7f070052;
        public static final int txt_toast_10=0x7f07005b;
        public static final int txt_toast_11=0x7f07005c;
        public static final int txt_toast_12=0x7f07005d;
        public static final int txt_toast_13=0x7f07005e;
        public static final int txt_toast_14=0x7f07005f;
        public static final int txt_toast_15=0x7f070060;
        public static final int txt_toast_16=0x7f070061;
        public static final int txt_toast_17=0x7f070062;
        public static final int txt_toast_18=0x7f070063;
        public static final int txt_toast_19=0x7f070064;
        public static final int txt_toast_2=0x7f070053;
        public static final int txt_toast_20=0x7f070065;
        public static final int txt_toast_21=0x7f070066;
        public static final int txt_toast_22=0x7f070067;
        public static final int txt_toast_23=0x7f070068;
        public static final int txt_toast_24=0x7f070069;
        public static final int txt_toast_25=0x7f07006a;
        public static final int txt_toast_26=0x7f07006b;
        public static final int txt_toast_3=0x7f070054;
        public static final int txt_toast_4=0x7f070055;
        public static final int txt_toast_5=0x7f070056;
        public static final int txt_toast_6=0x7f070057;
        public static final int txt_toast_7=0x7f070058;
        public static final int txt_toast_8=0x7f070059;
        public static final int txt_toast_9=0x7f07005a;
        public static final int txt_type_null=0x7f070072;
        public static final int txt_warn=0x7f07007a;
        public static final int txt_warn_to_scan=0x7f070038;
        public static final int txt_warn_to_setting=0x7f070037;
        public static final int All_cleaning=0x7f07007d;
        public static final int Clear_up=0x7f07007e;
        public static final int action_select_hint=0x7f07007f;
        public static final int alert_no=0x7f070080;
        public static final int alert_yes=0x7f070081;
        public static final int btn_change_dir=0x7f070082;
        public static final int btn_dir_empty=0x7f070083;
        public static final int btn_start_scan_3=0x7f070084;
        public static final int button_show_scan_results=0x7f070085;
        public static final int cache_current=0x7f070086;
        public static final int cache_finish=0x7f070087;
        public static final int cache_folder=0x7f070088;
        public static final int calculating_dir=0x7f070089;
        public static final int calculating_dir_3=0x7f07008a;
        public static final int cancel=0x7f07008b;
        public static final int confirn_delete=0x7f07008c;
        public static final int delete_fail=0x7f07008d;
        public static final int delete_failed=0x7f07008e;
        public static final int delete_no_files=0x7f07008f;
        public static final int delete_not_empty=0x7f070090;
        public static final int delete_reboot_success=0x7f070091;
        public static final int delete_success=0x7f070092;
        public static final int delete_warning=0x7f070093;
        public static final int dismiss_confirm=0x7f070094;
        public static final int exit_confirm=0x7f070095;
        public static final int exit_hint=0x7f070096;
        public static final int file_not_exist=0x7f070097;
        public static final int folder_size_label=0x7f070098;
        public static final int folderpicker_seg=0x7f070099;
        public static final int hint5=0x7f07009a;
        public static final int hint6=0x7f07009b;
        public static final int item_count=0x7f07009c;
        public static final int no_selection_warning=0x7f07009d;
        public static final int not_action_option=0x7f07009e;
        public static final int not_support=0x7f07009f;
        public static final int open_failed_hint=0x7f0700a0;
        public static final int open_failed_hint2=0x7f0700a1;
        public static final int open_in_rememeber=0x7f0700a2;
        public static final int prepare_scan_hint=0x7f0700a3;
        public static final int press_again_api=0x7f0700a4;
        public static final int root_folder_reached=0x7f0700a5;
        public static final int s_token=0x7f0700a6;
        public static final int save_folder_succeed=0x7f0700a7;
        public static final int save_folder_title=0x7f0700a8;
        public static final int scan_button_text=0x7f0700a9;
        public static final int scanning_title=0x7f0700aa;
        public static final int select=0x7f0700ab;
        public static final int select_not_exists=0x7f0700ac;
        public static final int setnotfolder_saved=0x7f0700ad;
        public static final int show_item=0x7f0700ae;
        public static final int size_label=0x7f0700af;
        public static final int ss_files_mode=0x7f0700b0;
        public static final int ss_filesfolders_mode=0x7f0700b1;
        public static final int ss_invalid_entries=0x7f0700b2;
        public static final int table_header_file_count=0x7f0700b3;
        public static final int table_header_type_name=0x7f0700b4;
        public static final int tag_item=0x7f0700b5;
        public static final int tar_back_api=0x7f0700b6;
        public static final int type_Dir=0x7f0700b7;
        public static final int type_File=0x7f0700b8;
    }
    public static final class style {
        public static final int ImageSort=0x7f080002;
        public static final int MenuAnimation=0x7f080001;
        public static final int PopupAnimation=0x7f080000;
        public static final int dialogWindowAnim=0x7f080003;
        public static final int menu_popup_dialog_style=0x7f080004;
        public static final int popupAnimation=0x7f080005;
        public static final int popup_anim_style=0x7f080006;
        public static final int update_popumenu_animations=0x7f080007;
        public static final int fill_width=0x7f080008;
        public static final int weighted=0x7f080009;
        public static final int wrap=0x7f08000a;
    }
    public static final class styleable {
        /**  Attributes that can be used with a AdView.

           Includes the following attributes:
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #AdView_backAlpha com.zenbevo.apkclear:backAlpha}</code></td><td></td></tr>
    <tr><td><code>{@link #AdView_backColor com.zenbevo.apkclear:backColor}</code></td><td></td></tr>
    <tr><td><code>{@link #AdView_textColor com.zenbevo.apkclear:textColor}</code></td><td></td></tr>
    <tr><td><code>{@link #AdView_titleColor com.zenbevo.apkclear:titleColor}</code></td><td></td></tr>
    </table>
           @see #AdView_backAlpha
           @see #AdView_backColor
           @see #AdView_textColor
           @see #AdView_titleColor
         */
        public static final int[] AdView={
            0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e
        };
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#backAlpha}
          attribute's value can be found in the {@link #AdView} array.
          @attr name com.zenbevo.apkclear:backAlpha
        */
        public static final int AdView_backAlpha = 2;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#backColor}
          attribute's value can be found in the {@link #AdView} array.

         */
        public static final int AdView_backColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#textColor}
          attribute's value can be found in the {@link #AdView} array.

         */
        public static final int AdView_textColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#titleColor}
          attribute's value can be found in the {@link #AdView} array.

         */
        public static final int AdView_titleColor = 3;
        /** Attributes that can be used with a BatteryView.

           Includes the following attributes:
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #BatteryView_color com.zenbevo.apkclear:color}</code></td><td></td></tr>
    <tr><td><code>{@link #BatteryView_positivePoleHeight com.zenbevo.apkclear:positivePoleHeight}</code></td><td></td></tr>
    <tr><td><code>{@link #BatteryView_positivePoleWidth com.zenbevo.apkclear:positivePoleWidth}</code></td><td></td></tr>
    </table>
           @see #BatteryView_color
           @see #BatteryView_positivePoleHeight
           @see #BatteryView_positivePoleWidth
         */
        public static final int[] BatteryView={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#color}
          attribute's value can be found in the {@link #BatteryView} array.

         */
        public static final int BatteryView_color = 2;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#positivePoleHeight}
          attribute's value can be found in the {@link #BatteryView} array.

         */
        public static final int BatteryView_positivePoleHeight = 1;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#positivePoleWidth}
          attribute's value can be found in the {@link #BatteryView} array.

         */
        public static final int BatteryView_positivePoleWidth = 0;
        /** Attributes that can be used with a KProgressBar.

           Includes the following attributes:
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #KProgressBar_max com.zenbevo.apkclear:max}</code></td><td></td></tr>
    <tr><td><code>{@link #KProgressBar_min com.zenbevo.apkclear:min}</code></td><td></td></tr>
    <tr><td><code>{@link #KProgressBar_progress com.zenbevo.apkclear:progress}</code></td><td></td></tr>
    <tr><td><code>{@link #KProgressBar_progressBarBg com.zenbevo.apkclear:progressBarBg}</code></td><td></td></tr>
    <tr><td><code>{@link #KProgressBar_progressBarFg com.zenbevo.apkclear:progressBarFg}</code></td><td></td></tr>
    </table>
           @see #KProgressBar_max
           @see #KProgressBar_min
           @see #KProgressBar_progress
           @see #KProgressBar_progressBarBg
           @see #KProgressBar_progressBarFg
         */
        public static final int[] KProgressBar={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#max}
          attribute's value can be found in the {@link #KProgressBar} array.

         */
        public static final int KProgressBar_max = 3;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#min}
          attribute's value can be found in the {@link #KProgressBar} array.

         */
        public static final int KProgressBar_min = 2;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#progress}
          attribute's value can be found in the {@link #KProgressBar} array.

         */
        public static final int KProgressBar_progress = 4;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#progressBarBg}
          attribute's value can be found in the {@link #KProgressBar} array.

         */
        public static final int KProgressBar_progressBarBg = 0;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#progressBarFg}
          attribute's value can be found in the {@link #KProgressBar} array.

         */
        public static final int KProgressBar_progressBarFg = 1;
        /** Attributes that can be used with a Panel.

           Includes the following attributes:
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #Panel_animationDuration com.zenbevo.apkclear:animationDuration}</code></td><td></td></tr>
    <tr><td><code>{@link #Panel_closedHandle com.zenbevo.apkclear:closedHandle}</code></td><td></td></tr>
    <tr><td><code>{@link #Panel_content com.zenbevo.apkclear:content}</code></td><td></td></tr>
    <tr><td><code>{@link #Panel_handle com.zenbevo.apkclear:handle}</code></td><td></td></tr>
    <tr><td><code>{@link #Panel_linearFlying com.zenbevo.apkclear:linearFlying}</code></td><td></td></tr>
    <tr><td><code>{@link #Panel_openedHandle com.zenbevo.apkclear:openedHandle}</code></td><td></td></tr>
    <tr><td><code>{@link #Panel_position com.zenbevo.apkclear:position}</code></td><td></td></tr>
    <tr><td><code>{@link #Panel_weight com.zenbevo.apkclear:weight}</code></td><td></td></tr>
    </table>
           @see #Panel_animationDuration
           @see #Panel_closedHandle
           @see #Panel_content
           @see #Panel_handle
           @see #Panel_linearFlying
           @see #Panel_openedHandle
           @see #Panel_position
           @see #Panel_weight
         */
        public static final int[] Panel={
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013
        };
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#animationDuration}
          attribute's value can be found in the {@link #Panel} array.

         */
        public static final int Panel_animationDuration = 0;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#closedHandle}
          attribute's value can be found in the {@link #Panel} array.

         */
        public static final int Panel_closedHandle = 7;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#content}
          attribute's value can be found in the {@link #Panel} array.

         */
        public static final int Panel_content = 3;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#handle}
          attribute's value can be found in the {@link #Panel} array.

         */
        public static final int Panel_handle = 2;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#linearFlying}
          attribute's value can be found in the {@link #Panel} array.

         */
        public static final int Panel_linearFlying = 4;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#openedHandle}
          attribute's value can be found in the {@link #Panel} array.

         */
        public static final int Panel_openedHandle = 6;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#position}
          attribute's value can be found in the {@link #Panel} array.

         */
        public static final int Panel_position = 1;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#weight}
          attribute's value can be found in the {@link #Panel} array.

         */
        public static final int Panel_weight = 5;
        /** Attributes that can be used with a SmoothButton.

           Includes the following attributes:
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #SmoothButton_transitionDrawable com.zenbevo.apkclear:transitionDrawable}</code></td><td></td></tr>
    <tr><td><code>{@link #SmoothButton_transitionDrawableLength com.zenbevo.apkclear:transitionDrawableLength}</code></td><td></td></tr>
    <tr><td><code>{@link #SmoothButton_transitionTextColorDown com.zenbevo.apkclear:transitionTextColorDown}</code></td><td></td></tr>
    <tr><td><code>{@link #SmoothButton_transitionTextColorUp com.zenbevo.apkclear:transitionTextColorUp}</code></td><td></td></tr>
    </table>
           @see #SmoothButton_transitionDrawable
           @see #SmoothButton_transitionDrawableLength
           @see #SmoothButton_transitionTextColorDown
           @see #SmoothButton_transitionTextColorUp
         */
        public static final int[] SmoothButton={
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
        };
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#transitionDrawable}
          attribute's value can be found in the {@link #SmoothButton} array.

         */
        public static final int SmoothButton_transitionDrawable = 0;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#transitionDrawableLength}
          attribute's value can be found in the {@link #SmoothButton} array.

         */
        public static final int SmoothButton_transitionDrawableLength = 1;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#transitionTextColorDown}
          attribute's value can be found in the {@link #SmoothButton} array.

         */
        public static final int SmoothButton_transitionTextColorDown = 3;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#transitionTextColorUp}
          attribute's value can be found in the {@link #SmoothButton} array.

         */
        public static final int SmoothButton_transitionTextColorUp = 2;
        /** Attributes that can be used with a SpinningWheel.

           Includes the following attributes:
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #SpinningWheel_background com.zenbevo.apkclear:background}</code></td><td></td></tr>
    <tr><td><code>{@link #SpinningWheel_degreeDelta com.zenbevo.apkclear:degreeDelta}</code></td><td></td></tr>
    <tr><td><code>{@link #SpinningWheel_logoDrawable com.zenbevo.apkclear:logoDrawable}</code></td><td></td></tr>
    <tr><td><code>{@link #SpinningWheel_spinnerDrawable com.zenbevo.apkclear:spinnerDrawable}</code></td><td></td></tr>
    </table>
           @see #SpinningWheel_background
           @see #SpinningWheel_degreeDelta
           @see #SpinningWheel_logoDrawable
           @see #SpinningWheel_spinnerDrawable
         */
        public static final int[] SpinningWheel={
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#background}
          attribute's value can be found in the {@link #SpinningWheel} array.

         */
        public static final int SpinningWheel_background = 0;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#degreeDelta}
          attribute's value can be found in the {@link #SpinningWheel} array.

         */
        public static final int SpinningWheel_degreeDelta = 1;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#logoDrawable}
          attribute's value can be found in the {@link #SpinningWheel} array.

         */
        public static final int SpinningWheel_logoDrawable = 2;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#spinnerDrawable}
          attribute's value can be found in the {@link #SpinningWheel} array.

         */
        public static final int SpinningWheel_spinnerDrawable = 3;
        /** Attributes that can be used with a Switcher.

           Includes the following attributes:
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #Switcher_animationDuration com.zenbevo.apkclear:animationDuration}</code></td><td></td></tr>
    <tr><td><code>{@link #Switcher_decreaseButton com.zenbevo.apkclear:decreaseButton}</code></td><td></td></tr>
    <tr><td><code>{@link #Switcher_idleTimeout com.zenbevo.apkclear:idleTimeout}</code></td><td></td></tr>
    <tr><td><code>{@link #Switcher_increaseButton com.zenbevo.apkclear:increaseButton}</code></td><td></td></tr>
    </table>
           @see #Switcher_animationDuration
           @see #Switcher_decreaseButton
           @see #Switcher_idleTimeout
           @see #Switcher_increaseButton
         */
        public static final int[] Switcher={
            0x7f01000c, 0x7f010018, 0x7f010019, 0x7f01001a
        };
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#animationDuration}
          attribute's value can be found in the {@link #Switcher} array.

         */
        public static final int Switcher_animationDuration = 0;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#decreaseButton}
          attribute's value can be found in the {@link #Switcher} array.

         */
        public static final int Switcher_decreaseButton = 2;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#idleTimeout}
          attribute's value can be found in the {@link #Switcher} array.

         */
        public static final int Switcher_idleTimeout = 1;
        /**
          <p>This symbol is the offset where the {@link com.zenbevo.apkclear.R.attr#increaseButton}
          attribute's value can be found in the {@link #Switcher} array.

         */
        public static final int Switcher_increaseButton = 3;
    };
}
