package com.melveza.master;

// Excerpt of the R class: this part holds the resource identifier constants for the integer, layout and menu resource types.
public final class R {
	public static final class integer {
		public static final int typesize=0x7f070007;
		public static final int server_port=0x7f070000;
		/**
		 * 群成员最大数量
		 */
		public static final int discussion_member_max_count=0x7f070001;
		//circle表显示轮播图下面的点的位置 其中0为底部居中，1为底部左侧，2为底部右侧
		public static final int default_circle_indicator_orientation=0x7f070002;
		//title指示标的样式
		public static final int default_title_indicator_footer_indicator_style=0x7f070003;
		//可以理解为肉色是表头还是表尾
		public static final int default_title_indicator_line_position=0x7f070004;
		//开始渐变动画的时间
		public static final int default_underline_indicator_fade_delay=0x7f070005;
		//渐变动画时间长度
		public static final int default_underline_indicator_fade_length=0x7f070006;
	}
	
	public static final class layout {
		public static final int main_course_layout=0x7f030052;/**
		 * 主界面活动过程中子fragment
		 */
	    public static final int main_education_publish_layout=0x7f030055;
		public static final int main_education_teacher_layout=0x7f030056;
		
		
		public static final int main_communication_teacher_layout=0x7f030051;
		public static final int main_fragment_layout=0x7f03005a;
		public static final int slide_qj=0x7f0300b6;
		public static final int slide_qj_teacher=0x7f0300b7;
		public static final int slide_pwd=0x7f0300b5;
		public static final int slide_info=0x7f0300b3;
		public static final int slide_pay=0x7f0300b4;
		public static final int slide_set=0x7f0300b8;
		public static final int acontent_dialog=0x7f030001;
		//我的模块   课程发布表 界面  main fragment的item
		public static final int course_item_layout=0x7f030025;
		//课程发布表 点击后的详细信息 activity 
	    public static final int course_item_master_layout=0x7f030028;
	    //课程发布表 点击后的详细信息 fragment
	    public static final int course_extern_layout=0x7f030023;
	    //课程发布表 课程item 的layout
	    public static final int course_item_extern_layout=0x7f030024;	
          	    
	    
		public static final int homework_item_layout=0x7f030042;
	    public static final int homework_extern_item=0x7f030041;
	    public static final int edit_info_layout=0x7f03002e; 
		

	    /**
	     * 主界面顶部布局
	     */
	    public static final int main_fragment_share_layout=0x7f03005c;
	    /**
	     * 分享活动布局
	     */
	    public static final int main_fragment_share_activity_layout=0x7f03005b;
	    /**
	     * 顶部工具条item
	     */
	    public static final int main_share_item=0x7f030064;
	    /**
	     * 分享顶部工具条里面的list_item
	     */
		public static final int ex_item=0x7f030030;

		/**
		 * 主界面顶部布局
		 */
		public static final int main_health_layout=0x7f03005e;
		/**
		 * 药品选购界面布局
		 */
		public static final int main_health_details_layout=0x7f03005d;
		/**
		 * 主界面顶部布局
		 */
		public static final int main_food_layout=0x7f030059;
		/**
		 * 校园活动布局
		 */
		public static final int main_schoole_layout=0x7f030062;
		/**
		 * 校园活动顶部布局中间的代办活动
		 */
		public static final int list_top_item=0x7f03004c;

		public static final int main_schoole_detail_layout=0x7f030061;

		
		public static final int main_share_layout=0x7f030065; 
		public static final int main_share_add_layout=0x7f030063;
		
		public static final int ecucation_item=0x7f03002d;
		
		public static final int grouplayout=0x7f030037;
		/**
		 * 主界面考勤活动布局
		 */
		public static final int main_attendance_layout=0x7f030050;
		
		public static final int health_item_layout=0x7f030040;
		
		public static final int custom_progress_dialog=0x7f030029;
		
		public static final int main_teacher_attendance=0x7f030066;
		public static final int main_teacher_attendance_comments=0x7f030067;

		public static final int activity_comment=0x7f030003;

		/**
		 * 主界面顾问咨询界面
		 */
		public static final int main_info_layout=0x7f030060;
	
	public static final int main_examine_layout=0x7f030058;
	public static final int main_examine_item=0x7f030057;
	
	public static final int main_homework_layout=0x7f03005f;
	public static final int homework_list_item=0x7f030043;
	
	public  static final int sell_helper_layout=0x7f0300a8;
	
	public  static final int sell_helper_item_layout=0x7f0300a7;
	
	
	public static final int communication_extern_layout=0x7f030021;
	/**
	 * 我的模块学校里面的找人界面
	 */
	public static final int activity_people_list=0x7f03000f;
	
	/**
	 * 照看宝宝模块
	 */
	public static final int activity_rearing=0x7f030010;
	
	/**
	 * 二维码扫描模块
	 */
	public static final int activity_check=0x7f030002;
	
	public static final int rearinginfolayout=0x7f0300a5;

    /**
     * 主界面中籍班信息布局
     */
    public static final int main_teaching_arrangement_layout = 0x7f030068;
    
    public static final int activity_group_list=0x7f030005;
    
    /**
     *聊天界面
     */
    public static final int activity_multy = 0x7f03000c;
    
    public static final int activity_safe_car = 0x7f030012;
	public static final int activity_multy_location = 0x7f03000d;
	public static final int main_education_layout=0x7f030054;
	
	public static final int login_activity=0x7f03004e;
	public static final int fragment_main=0x7f030034;
	public static final int activity_login=0x7f030008;
	
	/**
	 * 主页模块学校功能列表界面
	 */
	public static final int activity_functioan_list =0x7f030004;
	
	public static final int activity_slide_qj_teacher=0x7f030013;
	public static final int qj_item=0x7f030074;
	public static final int alert_dialog_menu_layout=0x7f030015;
	public static final int alert_dialog_menu_list_layout=0x7f030016;
	public static final int alert_dialog_menu_list_layout_cancel=0x7f030017;
	public static final int alert_dialog_menu_list_layout_title=0x7f030019;
    public static final int alert_dialog_menu_list_layout_special=0x7f030018;
	public static final int activity_main=0x7f030009;

	 public static final int chat_item_copy_delete_menu=0x7f03001c;
     
     public static final int skyblue_editpage=0x7f0300ad;
     
     /**
      * 班级消息通知活动查看布局
      * 
      */ 
     public static final int school_item_layout = 0x7f0300a6;

	public static final int about=0x7f030000;
	public static final int activity_know=0x7f030006;
	public static final int activity_know1=0x7f030007;
	public static final int activity_main_attendance=0x7f03000a;
	public static final int activity_main_layout=0x7f03000b;
	public static final int activity_news=0x7f03000e;
	public static final int activity_register=0x7f030011;
	public static final int activity_start=0x7f030014;
	public static final int call_phone_dialog=0x7f03001a;
	public static final int chat_face_container=0x7f03001b;
	public static final int chat_lv_item=0x7f03001d;
	public static final int checkinfo_dialog=0x7f03001e;
	public static final int clients_activity_item=0x7f03001f;
	public static final int clients_activity_layout_info=0x7f030020;
	public static final int community_item=0x7f030022;
	public static final int course_item_layout1=0x7f030026;
	public static final int course_item_master_extern_layout=0x7f030027;
	public static final int department_gridview_item=0x7f03002a;
	public static final int dot_image=0x7f03002b;
	public static final int dropdown_lv_head=0x7f03002c;
	public static final int ex_comments_item=0x7f03002f;
	public static final int face_gridview=0x7f030031;
	public static final int face_image=0x7f030032;
	public static final int fragment_layout=0x7f030033;
	public static final int fynn_alertchooser_normal=0x7f030035;
	public static final int gridview_item=0x7f030036;
	public static final int guide_activity_main=0x7f030038;
	public static final int guide_view00=0x7f030039;
	public static final int guide_view01=0x7f03003a;
	public static final int guide_view02=0x7f03003b;
	public static final int guide_view03=0x7f03003c;
	public static final int guide_view04=0x7f03003d;
	public static final int guide_view05=0x7f03003e;
	public static final int guide_view06=0x7f03003f;
	public static final int item_custom_service_list=0x7f030044;
	public static final int item_function_list=0x7f030045;
	public static final int item_page=0x7f030046;
	public static final int list_child=0x7f030047;
	public static final int list_group=0x7f030048;
	public static final int list_group_header=0x7f030049;
	public static final int list_item=0x7f03004a;
	public static final int list_main=0x7f03004b;
	public static final int listviewitem=0x7f03004d;
	public static final int main=0x7f03004f;
	public static final int main_education_item=0x7f030053;
	public static final int mine_edit_dialog=0x7f030069;
	public static final int mineagree_dialog=0x7f03006a;
	public static final int mineinfo_dialog=0x7f03006b;
	public static final int mineinfo_item=0x7f03006c;
	public static final int more_change_pwd_activity=0x7f03006d;
	public static final int more_customer_list_item=0x7f03006e;
	public static final int more_customer_list_item1=0x7f03006f;
	public static final int peopleinfo_item=0x7f030070;
	public static final int plugin_camera_gallery=0x7f030071;
	public static final int poisearchdemo=0x7f030072;
	public static final int progressbar=0x7f030073;
	public static final int qj_item1=0x7f030075;
	public static final int qj_teacher_item=0x7f030076;
	public static final int rc_action_bar=0x7f030077;
	public static final int rc_action_bar_conversation_list_select=0x7f030078;
	public static final int rc_action_bar_conversation_settings=0x7f030079;
	public static final int rc_action_bar_save_image=0x7f03007a;
	public static final int rc_activity=0x7f03007b;
	public static final int rc_calledside_layout=0x7f03007c;
	public static final int rc_callside_layout=0x7f03007d;
	public static final int rc_conversation_message_bar=0x7f03007e;
	public static final int rc_dialog=0x7f03007f;
	public static final int rc_dialog_loading=0x7f030080;
	public static final int rc_dialog_select_item=0x7f030081;
	public static final int rc_edit_dialog=0x7f030082;
	public static final int rc_emotion=0x7f030083;
	public static final int rc_fragment_conversation=0x7f030084;
	public static final int rc_fragment_conversation_list=0x7f030085;
	public static final int rc_fragment_conversation_setting=0x7f030086;
	public static final int rc_fragment_friend_list=0x7f030087;
	public static final int rc_fragment_show_dowload_image=0x7f030088;
	public static final int rc_fragment_show_image=0x7f030089;
	public static final int rc_image_text_left=0x7f03008a;
	public static final int rc_image_text_right=0x7f03008b;
	public static final int rc_item_conversation=0x7f03008c;
	public static final int rc_item_conversation_member=0x7f03008d;
	public static final int rc_item_conversationlist=0x7f03008e;
	public static final int rc_item_emotion=0x7f03008f;
	public static final int rc_item_friend=0x7f030090;
	public static final int rc_item_friend_index=0x7f030091;
	public static final int rc_item_group_list=0x7f030092;
	public static final int rc_item_image_conversation=0x7f030093;
	public static final int rc_item_image_text_conversation=0x7f030094;
	public static final int rc_item_location_conversation=0x7f030095;
	public static final int rc_item_notification_message_conversation=0x7f030096;
	public static final int rc_item_text_conversation=0x7f030097;
	public static final int rc_item_unknown_message_conversation=0x7f030098;
	public static final int rc_item_voice_conversation=0x7f030099;
	public static final int rc_notification_layout=0x7f03009a;
	public static final int rc_pinned_item=0x7f03009b;
	public static final int rc_pull_head=0x7f03009c;
	public static final int rc_toast=0x7f03009d;
	public static final int rc_view_emotion=0x7f03009e;
	public static final int rc_view_headerview_search=0x7f03009f;
	public static final int rc_view_message_bar=0x7f0300a0;
	public static final int rc_view_rich_text=0x7f0300a1;
	public static final int rc_voice_cover=0x7f0300a2;
	public static final int rc_wi_btn_selector=0x7f0300a3;
	public static final int rearing_item_layout=0x7f0300a4;
	public static final int share_item=0x7f0300a9;
	public static final int show_image=0x7f0300aa;
	public static final int show_image_new=0x7f0300ab;
	public static final int simple_spinner=0x7f0300ac;
	public static final int skyblue_editpage_at_layout=0x7f0300ae;
	public static final int skyblue_editpage_inc_image_layout=0x7f0300af;
	public static final int skyblue_share_actionbar=0x7f0300b0;
	public static final int skyblue_share_platform_list=0x7f0300b1;
	public static final int skyblue_share_platform_list_item=0x7f0300b2;
	public static final int tonnage_dialog=0x7f0300b9;
	public static final int ui_action_btn=0x7f0300ba;
	public static final int ui_dialog_loading=0x7f0300bb;
	public static final int ui_toast=0x7f0300bc;
	public static final int update_version_dialog=0x7f0300bd;
	public static final int view_list_header=0x7f0300be;
	public static final int xlistview_footer=0x7f0300bf;
	public static final int xlistview_header=0x7f0300c0;
}

	public static final class menu {
		public static final int check=0x7f0b0000;
		public static final int know1=0x7f0b0001;
		public static final int location=0x7f0b0002;
		public static final int main=0x7f0b0003;
		public static final int multy=0x7f0b0006;
		public static final int people_list=0x7f0b0007;
		public static final int slide_qj_teacher=0x7f0b0009;
		public static final int main_teaching_arrangement=0x7f0b0005;
		public static final int safe_car=0x7f0b0008;
		public static final int main_attendance=0x7f0b0004;
	}

}
