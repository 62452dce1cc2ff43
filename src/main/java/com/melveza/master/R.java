package com.melveza.master;

// Resource identifier holder: constant ids grouped by resource type.
public final class R {
	public static final class anim {
		public static final int chatfrom_remove_anim = 0x7f040000;
		public static final int chatto_remove_anim = 0x7f040001;
		public static final int enter_in = 0x7f040002;
		public static final int exit_out = 0x7f040003;
		public static final int fynn_alertchooser_animation_in = 0x7f040004;
		public static final int fynn_alertchooser_animation_out = 0x7f040005;
		public static final int in_from_right = 0x7f040006;
		public static final int left_in = 0x7f040007;
		public static final int left_out = 0x7f040008;
		public static final int out_to_left = 0x7f040009;
		public static final int product_right_in = 0x7f04000a;
		public static final int push_up_in = 0x7f04000b;
		public static final int right_in = 0x7f04000c;
		public static final int right_out = 0x7f04000d;
	}
	public static final class array {
		public static final int function_list = 0x7f050002;
		public static final int select_pic_item = 0x7f050000;
		public static final int weixin = 0x7f050001;
		public static final int rc_search_letters = 0x7f050003;
		public static final int rc_emoji_array = 0x7f050004;
		public static final int rc_emoji_code = 0x7f050005;
		public static final int rc_emoji_int = 0x7f050006;
		public static final int left_array = 0x7f050007;
		public static final int left_tea_array = 0x7f050008;
	}
	public static final class attr {
		public static final int orientation = 0x7f010000;
		public static final int pinned_view = 0x7f010001;
		public static final int pinned_item = 0x7f010002;
		public static final int pinned_item_array = 0x7f010003;
		public static final int pull_limit = 0x7f010004;
		public static final int support_over = 0x7f010005;
		public static final int hold_adjust_type = 0x7f010006;
		public static final int defDrawable = 0x7f010008;
		public static final int shape = 0x7f010007;
		public static final int slipButtonBG = 0x7f010009;
		public static final int slipButtonOff = 0x7f01000a;
		public static final int slipButtonOn = 0x7f01000b;
		public static final int coverView = 0x7f01000c;
		public static final int triggerView = 0x7f01000d;
		public static final int triggerLimit = 0x7f01000e;
		public static final int vpiCirclePageIndicatorStyle = 0x7f01000f;
		public static final int vpiIconPageIndicatorStyle = 0x7f010010;
		public static final int vpiLinePageIndicatorStyle = 0x7f010011;
		public static final int vpiTitlePageIndicatorStyle = 0x7f010012;
		public static final int vpiTabPageIndicatorStyle = 0x7f010013;
		public static final int vpiUnderlinePageIndicatorStyle = 0x7f010014;
		public static final int centered_ = 0x7f010015;
		public static final int selectedColor_ = 0x7f010016;
		public static final int strokeWidth_ = 0x7f010017;
		public static final int unselectedColor_ = 0x7f010018;
		public static final int fillColor = 0x7f010019;
		public static final int pageColor = 0x7f01001a;
		public static final int radius_ = 0x7f01001b;
		public static final int snap = 0x7f01001c;
		public static final int strokeColor = 0x7f01001d;
		public static final int lineWidth = 0x7f01001e;
		public static final int gapWidth = 0x7f01001f;
		public static final int footerColor = 0x7f010021;
		public static final int footerLineHeight = 0x7f010022;
		public static final int footerIndicatorHeight = 0x7f010024;
		public static final int footerIndicatorStyle = 0x7f010023;
		public static final int footerIndicatorUnderlinePadding = 0x7f010025;
		public static final int footerPadding = 0x7f010026;
		public static final int linePosition = 0x7f010027;
		public static final int selectedBold = 0x7f010028;
		public static final int titlePadding = 0x7f010029;
		public static final int topPadding = 0x7f01002a;
		public static final int clipPadding = 0x7f010020;
		public static final int fades = 0x7f01002b;
		public static final int fadeDelay = 0x7f01002c;
		public static final int fadeLength = 0x7f01002d;
	}
	public static final class bool {
		/** 是否打开推送
		 */
		public static final int is_open_push = 0x7f0a0000;
		public static final int default_circle_indicator_centered = 0x7f0a0001;
		public static final int default_circle_indicator_snap = 0x7f0a0002;
		public static final int default_line_indicator_centered = 0x7f0a0003;
		public static final int default_title_indicator_selected_bold = 0x7f0a0004;
		public static final int default_underline_indicator_fades = 0x7f0a0005;
	}
	public static final class color {
		public static final int grey = 0x7f060000;
		public static final int black = 0x7f060001;
		public static final int darkgrey = 0x7f060002;
		public static final int white = 0x7f060003;
		public static final int red = 0x7f060004;
		public static final int darkyellow = 0x7f060005;
		public static final int dsh = 0x7f060006;
		public static final int ytg = 0x7f060007;
		public static final int wtg = 0x7f060008;
		public static final int welcome_onrange = 0x7f060009;
		public static final int title_bg = 0x7f06000a;
		public static final int item_function_list_divider = 0x7f06000b;
		public static final int tab_back_color = 0x7f06000c;
		public static final int transparent = 0x7f06000d;
		public static final int gray = 0x7f06000e;
		public static final int blue = 0x7f06000f;
		public static final int default_color = 0x7f060010;
		public static final int red_back = 0x7f060011;
		public static final int item_text = 0x7f060012;
		public static final int school = 0x7f060013;
		public static final int rc_title_bg = 0x7f060014;
		public static final int rc_rich_image_bg_color = 0x7f060015;
		public static final int rc_rich_take_photo_bg_color = 0x7f060016;
		public static final int rc_rich_location_bg_color = 0x7f060017;
		public static final int rc_rich_voice_bg_color = 0x7f060018;
		public static final int rc_rich_add_bg_color = 0x7f060019;
		public static final int rc_item_conversation_send_color = 0x7f06001a;
		public static final int rc_item_conversation_recevier_color = 0x7f06001b;
		public static final int rc_message_bar_edit_color = 0x7f06001c;
		public static final int rc_message_bar_control_color = 0x7f06001d;
		public static final int dialog_conversation_line_color = 0x7f06001e;
		public static final int rc_list_item_normal_color = 0x7f06001f;
		public static final int rc_list_item_hover_color = 0x7f060020;
		public static final int rc_list_item_istop_bg_color = 0x7f060021;
		public static final int rc_text_color_primary = 0x7f060022;
		public static final int rc_text_color_secondary = 0x7f060023;
		public static final int rc_text_color_tertiary = 0x7f060024;
		public static final int rc_text_color_primary_inverse = 0x7f060025;
		public static final int rc_text_color_secondary_inverse = 0x7f060026;
		public static final int rc_text_color_tertiary_inverse = 0x7f060027;
		public static final int rc_text_color_warning = 0x7f060028;
		public static final int rc_bottom_toolbar_bg = 0x7f060029;
		public static final int rc_text_color_select_btn_disable = 0x7f06002a;
		public static final int rc_btn_submit = 0x7f06002b;
		public static final int rc_bg_toolbar = 0x7f06002d;
		public static final int rc_bg_highlight = 0x7f06002c;
		public static final int default_circle_indicator_fill_color = 0x7f06002e;
		public static final int default_circle_indicator_page_color = 0x7f06002f;
		public static final int default_circle_indicator_stroke_color = 0x7f060030;
		public static final int default_line_indicator_selected_color = 0x7f060031;
		public static final int default_line_indicator_unselected_color = 0x7f060032;
		public static final int default_title_indicator_footer_color = 0x7f060033;
		public static final int default_title_indicator_selected_color = 0x7f060034;
		public static final int default_title_indicator_text_color = 0x7f060035;
		public static final int default_underline_indicator_selected_color = 0x7f060036;
		public static final int mm_btn_text = 0x7f060037;
		public static final int mm_style_one_btn_text = 0x7f060038;
		public static final int mm_style_two_btn_text = 0x7f060039;
		public static final int rc_list_item_selector = 0x7f06003a;
		public static final int rc_switch_text_selector = 0x7f06003b;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
		public static final int nomoal_list_hight = 0x7f070002;
		public static final int customer_opportunity_info_height = 0x7f070003;
		public static final int account_height = 0x7f070004;
		public static final int customer_opportunity_add_height = 0x7f070007;
		public static final int main_height = 0x7f070006;
		public static final int prepayment_schedule_item_height = 0x7f070005;
		public static final int LargeTextSize = 0x7f070008;
		public static final int BasicTextSize = 0x7f070009;
		public static final int TitleTextSize = 0x7f07000a;
		public static final int SmallTextSize = 0x7f07000b;
		public static final int SmallerTextSize = 0x7f07000c;
		public static final int LargestTextSize = 0x7f07000d;
		public static final int ChattingTextSize = 0x7f07000e;
		public static final int ChattingContentMinHeight = 0x7f07000f;
		public static final int height_80_80 = 0x7f070072;
		public static final int height_8_80 = 0x7f07002a;
		public static final int height_6_80 = 0x7f070026;
		public static final int height_2_80 = 0x7f070022;
		public static final int height_0_80 = 0x7f070020;
		public static final int height_7_80 = 0x7f070028;
		public static final int height_20_80 = 0x7f070036;
		public static final int height_34_80 = 0x7f070044;
		public static final int height_32_80 = 0x7f070042;
		public static final int height_37_80 = 0x7f070047;
		public static final int height_67_80 = 0x7f070065;
		public static final int height_63_80 = 0x7f070061;
		public static final int height_3_80 = 0x7f070023;
		public static final int height_43_80 = 0x7f07004d;
		public static final int height_49_80 = 0x7f070053;
		public static final int height_10_80 = 0x7f07002c;
		public static final int height_11_80 = 0x7f07002d;
		public static final int height_21_80 = 0x7f070037;
		public static final int height_65_80 = 0x7f070063;
		public static final int height_55_80 = 0x7f070059;
		public static final int height_27_80 = 0x7f07003d;
		public static final int height_53_80 = 0x7f070057;
		public static final int height_41_80 = 0x7f07004b;
		public static final int height_6_5_80 = 0x7f070027;
		public static final int height_4_80 = 0x7f070024;
		public static final int height_12_80 = 0x7f07002e;
		public static final int height_23_80 = 0x7f070039;
		public static final int height_72_80 = 0x7f07006a;
		public static final int height_78_80 = 0x7f070070;
		public static final int height_1_80 = 0x7f070021;
		public static final int height_79_80 = 0x7f070071;
		public static final int height_9_80 = 0x7f07002b;
		public static final int height_45_80 = 0x7f07004f;
		public static final int height_40_80 = 0x7f07004a;
		public static final int height_76_80 = 0x7f07006e;
		public static final int height_56_80 = 0x7f07005a;
		public static final int height_58_80 = 0x7f07005c;
		public static final int height_66_80 = 0x7f070064;
		public static final int height_51_80 = 0x7f070055;
		public static final int height_48_80 = 0x7f070052;
		public static final int height_31_80 = 0x7f070041;
		public static final int height_25_80 = 0x7f07003b;
		public static final int height_75_80 = 0x7f07006d;
		public static final int height_52_80 = 0x7f070056;
		public static final int height_62_80 = 0x7f070060;
		public static final int height_73_80 = 0x7f07006b;
		public static final int height_13_80 = 0x7f07002f;
		public static final int height_15_80 = 0x7f070031;
		public static final int height_38_80 = 0x7f070048;
		public static final int height_24_80 = 0x7f07003a;
		public static final int height_22_80 = 0x7f070038;
		public static final int height_47_80 = 0x7f070051;
		public static final int height_16_80 = 0x7f070032;
		public static final int height_60_80 = 0x7f07005e;
		public static final int height_71_80 = 0x7f070069;
		public static final int height_7_5_80 = 0x7f070029;
		public static final int height_50_80 = 0x7f070054;
		public static final int height_19_80 = 0x7f070035;
		public static final int height_5_80 = 0x7f070025;
		public static final int height_64_80 = 0x7f070062;
		public static final int height_26_80 = 0x7f07003c;
		public static final int height_77_80 = 0x7f07006f;
		public static final int height_18_80 = 0x7f070034;
		public static final int height_30_80 = 0x7f070040;
		public static final int height_69_80 = 0x7f070067;
		public static final int height_36_80 = 0x7f070046;
		public static final int height_42_80 = 0x7f07004c;
		public static final int height_61_80 = 0x7f07005f;
		public static final int height_14_80 = 0x7f070030;
		public static final int height_70_80 = 0x7f070068;
		public static final int height_44_80 = 0x7f07004e;
		public static final int height_54_80 = 0x7f070058;
		public static final int height_74_80 = 0x7f07006c;
		public static final int height_57_80 = 0x7f07005b;
		public static final int height_17_80 = 0x7f070033;
		public static final int height_33_80 = 0x7f070043;
		public static final int height_35_80 = 0x7f070045;
		public static final int height_39_80 = 0x7f070049;
		public static final int height_28_80 = 0x7f07003e;
		public static final int height_68_80 = 0x7f070066;
		public static final int height_46_80 = 0x7f070050;
		public static final int height_29_80 = 0x7f07003f;
		public static final int height_59_80 = 0x7f07005d;
		public static final int default_circle_indicator_radius = 0x7f0700c3;
		public static final int default_circle_indicator_stroke_width = 0x7f0700c4;
		public static final int default_line_indicator_line_width = 0x7f0700c5;
		public static final int default_line_indicator_gap_width = 0x7f0700c6;
		public static final int default_line_indicator_stroke_width = 0x7f0700c7;
		public static final int default_title_indicator_clip_padding = 0x7f0700c8;
		public static final int default_title_indicator_footer_line_height = 0x7f0700c9;
		public static final int default_title_indicator_footer_indicator_height = 0x7f0700ca;
		public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0700cb;
		public static final int default_title_indicator_footer_padding = 0x7f0700cc;
		public static final int default_title_indicator_text_size = 0x7f0700cd;
		public static final int default_title_indicator_title_padding = 0x7f0700ce;
		public static final int default_title_indicator_top_padding = 0x7f0700cf;
		public static final int px_to_dip_0 = 0x7f0700d0;
		public static final int px_to_dip_1 = 0x7f0700d1;
		public static final int px_to_dip_2 = 0x7f0700d2;
		public static final int px_to_dip_10 = 0x7f0700da;
		public static final int px_to_dip_11 = 0x7f0700db;
		public static final int px_to_dip_12 = 0x7f0700dc;
		public static final int px_to_dip_13 = 0x7f0700dd;
		public static final int px_to_dip_14 = 0x7f0700de;
		public static final int px_to_dip_15 = 0x7f0700df;
		public static final int px_to_dip_16 = 0x7f0700e0;
		public static final int px_to_dip_17 = 0x7f0700e1;
		public static final int px_to_dip_18 = 0x7f0700e2;
		public static final int px_to_dip_19 = 0x7f0700e3;
		public static final int px_to_dip_20 = 0x7f0700e4;
		public static final int px_to_dip_21 = 0x7f0700e5;
		public static final int px_to_dip_22 = 0x7f0700e6;
		public static final int px_to_dip_23 = 0x7f0700e7;
		public static final int px_to_dip_24 = 0x7f0700e8;
		public static final int px_to_dip_100 = 0x7f070134;
		public static final int px_to_dip_101 = 0x7f070135;
		public static final int px_to_dip_102 = 0x7f070136;
		public static final int px_to_dip_103 = 0x7f070137;
		public static final int px_to_dip_104 = 0x7f070138;
		public static final int px_to_dip_105 = 0x7f070139;
		public static final int px_to_dip_106 = 0x7f07013a;
		public static final int px_to_dip_107 = 0x7f07013b;
		public static final int px_to_dip_108 = 0x7f07013c;
		public static final int px_to_dip_109 = 0x7f07013d;
		public static final int px_to_dip_110 = 0x7f07013e;
		public static final int px_to_dip_111 = 0x7f07013f;
		public static final int px_to_dip_112 = 0x7f070140;
		public static final int px_to_dip_113 = 0x7f070141;
		public static final int px_to_dip_114 = 0x7f070142;
		public static final int px_to_dip_115 = 0x7f070143;
		public static final int px_to_dip_116 = 0x7f070144;
		public static final int px_to_dip_117 = 0x7f070145;
		public static final int px_to_dip_118 = 0x7f070146;
		public static final int px_to_dip_119 = 0x7f070147;
		public static final int px_to_dip_120 = 0x7f070148;
		public static final int px_to_dip_121 = 0x7f070149;
		public static final int px_to_dip_122 = 0x7f07014a;
		public static final int px_to_dip_123 = 0x7f07014b;
		public static final int px_to_dip_124 = 0x7f07014c;
		public static final int px_to_dip_125 = 0x7f07014d;
		public static final int px_to_dip_126 = 0x7f07014e;
		public static final int px_to_dip_127 = 0x7f07014f;
		public static final int px_to_dip_128 = 0x7f070150;
		public static final int px_to_dip_129 = 0x7f070151;
		public static final int px_to_dip_130 = 0x7f070152;
		public static final int px_to_dip_131 = 0x7f070153;
		public static final int px_to_dip_132 = 0x7f070154;
		public static final int px_to_dip_133 = 0x7f070155;
		public static final int px_to_dip_134 = 0x7f070156;
		public static final int px_to_dip_135 = 0x7f070157;
		public static final int px_to_dip_136 = 0x7f070158;
		public static final int px_to_dip_137 = 0x7f070159;
		public static final int px_to_dip_138 = 0x7f07015a;
		public static final int px_to_dip_139 = 0x7f07015b;
		public static final int px_to_dip_140 = 0x7f07015c;
		public static final int px_to_dip_141 = 0x7f07015d;
		public static final int px_to_dip_142 = 0x7f07015e;
		public static final int px_to_dip_143 = 0x7f07015f;
		public static final int px_to_dip_144 = 0x7f070160;
		public static final int px_to_dip_145 = 0x7f070161;
		public static final int px_to_dip_146 = 0x7f070162;
		public static final int px_to_dip_147 = 0x7f070163;
		public static final int px_to_dip_148 = 0x7f070164;
		public static final int px_to_dip_149 = 0x7f070165;
		public static final int px_to_dip_150 = 0x7f070166;
		public static final int px_to_dip_151 = 0x7f070167;
		public static final int px_to_dip_152 = 0x7f070168;
		public static final int px_to_dip_153 = 0x7f070169;
		public static final int px_to_dip_154 = 0x7f07016a;
		public static final int px_to_dip_155 = 0x7f07016b;
		public static final int px_to_dip_156 = 0x7f07016c;
		public static final int px_to_dip_157 = 0x7f07016d;
		public static final int px_to_dip_158 = 0x7f07016e;
		public static final int px_to_dip_159 = 0x7f07016f;
		public static final int px_to_dip_160 = 0x7f070170;
		public static final int px_to_dip_161 = 0x7f070171;
		public static final int px_to_dip_162 = 0x7f070172;
		public static final int px_to_dip_163 = 0x7f070173;
		public static final int px_to_dip_164 = 0x7f070174;
		public static final int px_to_dip_165 = 0x7f070175;
		public static final int px_to_dip_166 = 0x7f070176;
		public static final int px_to_dip_167 = 0x7f070177;
		public static final int px_to_dip_168 = 0x7f070178;
		public static final int px_to_dip_169 = 0x7f070179;
		public static final int px_to_dip_170 = 0x7f07017a;
		public static final int px_to_dip_171 = 0x7f07017b;
		public static final int px_to_dip_172 = 0x7f07017c;
		public static final int px_to_dip_173 = 0x7f07017d;
		public static final int px_to_dip_174 = 0x7f07017e;
		public static final int px_to_dip_175 = 0x7f07017f;
		public static final int px_to_dip_176 = 0x7f070180;
		public static final int px_to_dip_177 = 0x7f070181;
		public static final int px_to_dip_178 = 0x7f070182;
		public static final int px_to_dip_179 = 0x7f070183;
		public static final int px_to_dip_180 = 0x7f070184;
		public static final int px_to_dip_181 = 0x7f070185;
		public static final int px_to_dip_182 = 0x7f070186;
		public static final int px_to_dip_183 = 0x7f070187;
		public static final int px_to_dip_184 = 0x7f070188;
		public static final int px_to_dip_185 = 0x7f070189;
		public static final int px_to_dip_186 = 0x7f07018a;
		public static final int px_to_dip_187 = 0x7f07018b;
		public static final int px_to_dip_188 = 0x7f07018c;
		public static final int px_to_dip_189 = 0x7f07018d;
		public static final int px_to_dip_190 = 0x7f07018e;
		public static final int px_to_dip_191 = 0x7f07018f;
		public static final int px_to_dip_192 = 0x7f070190;
		public static final int px_to_dip_193 = 0x7f070191;
		public static final int px_to_dip_194 = 0x7f070192;
		public static final int px_to_dip_195 = 0x7f070193;
		public static final int px_to_dip_196 = 0x7f070194;
		public static final int px_to_dip_197 = 0x7f070195;
		public static final int px_to_dip_198 = 0x7f070196;
		public static final int px_to_dip_199 = 0x7f070197;
		public static final int px_to_dip_200 = 0x7f070198;
		public static final int px_to_dip_201 = 0x7f070199;
		public static final int px_to_dip_202 = 0x7f07019a;
		public static final int px_to_dip_203 = 0x7f07019b;
		public static final int px_to_dip_204 = 0x7f07019c;
		public static final int px_to_dip_205 = 0x7f07019d;
		public static final int px_to_dip_206 = 0x7f07019e;
		public static final int px_to_dip_207 = 0x7f07019f;
		public static final int px_to_dip_208 = 0x7f0701a0;
		public static final int px_to_dip_209 = 0x7f0701a1;
		public static final int px_to_dip_210 = 0x7f0701a2;
		public static final int px_to_dip_211 = 0x7f0701a3;
		public static final int px_to_dip_212 = 0x7f0701a4;
		public static final int px_to_dip_213 = 0x7f0701a5;
		public static final int px_to_dip_214 = 0x7f0701a6;
		public static final int px_to_dip_215 = 0x7f0701a7;
		public static final int px_to_dip_216 = 0x7f0701a8;
		public static final int px_to_dip_217 = 0x7f0701a9;
		public static final int px_to_dip_218 = 0x7f0701aa;
		public static final int px_to_dip_219 = 0x7f0701ab;
		public static final int px_to_dip_220 = 0x7f0701ac;
		public static final int px_to_dip_221 = 0x7f0701ad;
		public static final int px_to_dip_222 = 0x7f0701ae;
		public static final int px_to_dip_223 = 0x7f0701af;
		public static final int px_to_dip_224 = 0x7f0701b0;
		public static final int px_to_dip_225 = 0x7f0701b1;
		public static final int px_to_dip_226 = 0x7f0701b2;
		public static final int px_to_dip_227 = 0x7f0701b3;
		public static final int px_to_dip_228 = 0x7f0701b4;
		public static final int px_to_dip_229 = 0x7f0701b5;
		public static final int px_to_dip_230 = 0x7f0701b6;
		public static final int px_to_dip_231 = 0x7f0701b7;
		public static final int px_to_dip_232 = 0x7f0701b8;
		public static final int px_to_dip_233 = 0x7f0701b9;
		public static final int px_to_dip_234 = 0x7f0701ba;
		public static final int px_to_dip_235 = 0x7f0701bb;
		public static final int px_to_dip_236 = 0x7f0701bc;
		public static final int px_to_dip_237 = 0x7f0701bd;
		public static final int px_to_dip_238 = 0x7f0701be;
		public static final int px_to_dip_239 = 0x7f0701bf;
		public static final int px_to_dip_240 = 0x7f0701c0;
		public static final int px_to_dip_241 = 0x7f0701c1;
		public static final int px_to_dip_242 = 0x7f0701c2;
		public static final int px_to_dip_243 = 0x7f0701c3;
		public static final int px_to_dip_244 = 0x7f0701c4;
		public static final int px_to_dip_245 = 0x7f0701c5;
		public static final int px_to_dip_246 = 0x7f0701c6;
		public static final int px_to_dip_247 = 0x7f0701c7;
		public static final int px_to_dip_248 = 0x7f0701c8;
		public static final int px_to_dip_249 = 0x7f0701c9;
		public static final int text_size_0 = 0x7f070010;
		public static final int text_size_1 = 0x7f070011;
		public static final int text_size_10 = 0x7f07001a;
		public static final int text_size_11 = 0x7f07001b;
		public static final int text_size_12 = 0x7f07001c;
		public static final int text_size_13 = 0x7f07001d;
		public static final int text_size_14 = 0x7f07001e;
		public static final int text_size_15 = 0x7f07001f;
		public static final int text_size_2 = 0x7f070012;
		public static final int text_size_3 = 0x7f070013;
		public static final int text_size_4 = 0x7f070014;
		public static final int text_size_5 = 0x7f070015;
		public static final int text_size_6 = 0x7f070016;
		public static final int text_size_7 = 0x7f070017;
		public static final int text_size_8 = 0x7f070018;
		public static final int text_size_9 = 0x7f070019;
		public static final int width_10_80 = 0x7f07007c;
		public static final int width_11_80 = 0x7f07007d;
		public static final int width_12_80 = 0x7f07007e;
		public static final int width_13_80 = 0x7f07007f;
		public static final int width_14_80 = 0x7f070080;
		public static final int width_15_80 = 0x7f070081;
		public static final int width_16_80 = 0x7f070082;
		public static final int width_17_80 = 0x7f070083;
		public static final int width_18_80 = 0x7f070084;
		public static final int width_19_80 = 0x7f070085;
		public static final int width_1_80 = 0x7f070073;
		public static final int width_20_80 = 0x7f070086;
		public static final int width_21_80 = 0x7f070087;
		public static final int width_22_80 = 0x7f070088;
		public static final int width_23_80 = 0x7f070089;
		public static final int width_24_80 = 0x7f07008a;
		public static final int width_25_80 = 0x7f07008b;
		public static final int width_26_80 = 0x7f07008c;
		public static final int width_27_80 = 0x7f07008d;
		public static final int width_28_80 = 0x7f07008e;
		public static final int width_29_80 = 0x7f07008f;
		public static final int width_2_80 = 0x7f070074;
		public static final int width_30_80 = 0x7f070090;
		public static final int width_31_80 = 0x7f070091;
		public static final int width_32_80 = 0x7f070092;
		public static final int width_33_80 = 0x7f070093;
		public static final int width_34_80 = 0x7f070094;
		public static final int width_35_80 = 0x7f070095;
		public static final int width_36_80 = 0x7f070096;
		public static final int width_37_80 = 0x7f070097;
		public static final int width_38_80 = 0x7f070098;
		public static final int width_39_80 = 0x7f070099;
		public static final int width_3_80 = 0x7f070075;
		public static final int width_40_80 = 0x7f07009a;
		public static final int width_41_80 = 0x7f07009b;
		public static final int width_42_80 = 0x7f07009c;
		public static final int width_43_80 = 0x7f07009d;
		public static final int width_44_80 = 0x7f07009e;
		public static final int width_45_80 = 0x7f07009f;
		public static final int width_46_80 = 0x7f0700a0;
		public static final int width_47_80 = 0x7f0700a1;
		public static final int width_48_80 = 0x7f0700a2;
		public static final int width_49_80 = 0x7f0700a3;
		public static final int width_4_80 = 0x7f070076;
		public static final int width_50_80 = 0x7f0700a4;
		public static final int width_51_80 = 0x7f0700a5;
		public static final int width_52_80 = 0x7f0700a6;
		public static final int width_53_80 = 0x7f0700a7;
		public static final int width_54_80 = 0x7f0700a8;
		public static final int width_55_80 = 0x7f0700a9;
		public static final int width_56_80 = 0x7f0700aa;
		public static final int width_57_80 = 0x7f0700ab;
		public static final int width_58_80 = 0x7f0700ac;
		public static final int width_59_80 = 0x7f0700ad;
		public static final int width_5_80 = 0x7f070077;
		public static final int width_60_80 = 0x7f0700ae;
		public static final int width_61_80 = 0x7f0700af;
		public static final int width_62_80 = 0x7f0700b0;
		public static final int width_63_80 = 0x7f0700b1;
		public static final int width_64_80 = 0x7f0700b2;
		public static final int width_65_80 = 0x7f0700b3;
		public static final int width_66_80 = 0x7f0700b4;
		public static final int width_67_80 = 0x7f0700b5;
		public static final int width_68_80 = 0x7f0700b6;
		public static final int width_69_80 = 0x7f0700b7;
		public static final int width_6_80 = 0x7f070078;
		public static final int width_70_80 = 0x7f0700b8;
		public static final int width_71_80 = 0x7f0700b9;
		public static final int width_72_80 = 0x7f0700ba;
		public static final int width_73_80 = 0x7f0700bb;
		public static final int width_74_80 = 0x7f0700bc;
		public static final int width_75_80 = 0x7f0700bd;
		public static final int width_76_80 = 0x7f0700be;
		public static final int width_77_80 = 0x7f0700bf;
		public static final int width_78_80 = 0x7f0700c0;
		public static final int width_79_80 = 0x7f0700c1;
		public static final int width_7_80 = 0x7f070079;
		public static final int width_80_80 = 0x7f0700c2;
		public static final int width_8_80 = 0x7f07007a;
		public static final int width_9_80 = 0x7f07007b;
		public static final int px_to_sp_18 = 0x7f070422;
		public static final int px_to_sp_21 = 0x7f070423;
		public static final int px_to_sp_22 = 0x7f070424;
		public static final int px_to_sp_23 = 0x7f070425;
		public static final int px_to_sp_24 = 0x7f070426;
		public static final int px_to_sp_26 = 0x7f070427;
		public static final int rc_rich_text_icon_margin = 0x7f070428;
		public static final int px_to_dip_61 = 0x7f07010d;
		public static final int px_to_dip_62 = 0x7f07010e;
		public static final int px_to_dip_610 = 0x7f070332;
		public static final int px_to_dip_611 = 0x7f070333;
		public static final int px_to_dip_612 = 0x7f070334;
		public static final int px_to_dip_613 = 0x7f070335;
		public static final int px_to_dip_614 = 0x7f070336;
		public static final int px_to_dip_615 = 0x7f070337;
		public static final int px_to_dip_616 = 0x7f070338;
		public static final int px_to_dip_617 = 0x7f070339;
		public static final int px_to_dip_618 = 0x7f07033a;
		public static final int px_to_dip_619 = 0x7f07033b;
		public static final int px_to_dip_63 = 0x7f07010f;
		public static final int px_to_dip_620 = 0x7f07033c;
		public static final int px_to_dip_621 = 0x7f07033d;
		public static final int px_to_dip_622 = 0x7f07033e;
		public static final int px_to_dip_623 = 0x7f07033f;
		public static final int px_to_dip_624 = 0x7f070340;
		public static final int px_to_dip_625 = 0x7f070341;
		public static final int px_to_dip_626 = 0x7f070342;
		public static final int px_to_dip_627 = 0x7f070343;
		public static final int px_to_dip_628 = 0x7f070344;
		public static final int px_to_dip_629 = 0x7f070345;
		public static final int px_to_dip_64 = 0x7f070110;
		public static final int px_to_dip_630 = 0x7f070346;
		public static final int px_to_dip_631 = 0x7f070347;
		public static final int px_to_dip_632 = 0x7f070348;
		public static final int px_to_dip_633 = 0x7f070349;
		public static final int px_to_dip_634 = 0x7f07034a;
		public static final int px_to_dip_635 = 0x7f07034b;
		public static final int px_to_dip_636 = 0x7f07034c;
		public static final int px_to_dip_637 = 0x7f07034d;
		public static final int px_to_dip_638 = 0x7f07034e;
		public static final int px_to_dip_639 = 0x7f07034f;
		public static final int px_to_dip_65 = 0x7f070111;
		public static final int px_to_dip_640 = 0x7f070350;
		public static final int px_to_dip_641 = 0x7f070351;
		public static final int px_to_dip_642 = 0x7f070352;
		public static final int px_to_dip_643 = 0x7f070353;
		public static final int px_to_dip_644 = 0x7f070354;
		public static final int px_to_dip_645 = 0x7f070355;
		public static final int px_to_dip_646 = 0x7f070356;
		public static final int px_to_dip_647 = 0x7f070357;
		public static final int px_to_dip_648 = 0x7f070358;
		public static final int px_to_dip_649 = 0x7f070359;
		public static final int px_to_dip_66 = 0x7f070112;
		public static final int px_to_dip_650 = 0x7f07035a;
		public static final int px_to_dip_651 = 0x7f07035b;
		public static final int px_to_dip_652 = 0x7f07035c;
		public static final int px_to_dip_653 = 0x7f07035d;
		public static final int px_to_dip_654 = 0x7f07035e;
		public static final int px_to_dip_655 = 0x7f07035f;
		public static final int px_to_dip_656 = 0x7f070360;
		public static final int px_to_dip_657 = 0x7f070361;
		public static final int px_to_dip_658 = 0x7f070362;
		public static final int px_to_dip_659 = 0x7f070363;
		public static final int px_to_dip_67 = 0x7f070113;
		public static final int px_to_dip_660 = 0x7f070364;
		public static final int px_to_dip_661 = 0x7f070365;
		public static final int px_to_dip_662 = 0x7f070366;
		public static final int px_to_dip_663 = 0x7f070367;
		public static final int px_to_dip_664 = 0x7f070368;
		public static final int px_to_dip_665 = 0x7f070369;
		public static final int px_to_dip_666 = 0x7f07036a;
		public static final int px_to_dip_667 = 0x7f07036b;
		public static final int px_to_dip_668 = 0x7f07036c;
		public static final int px_to_dip_669 = 0x7f07036d;
		public static final int px_to_dip_68 = 0x7f070114;
		public static final int px_to_dip_670 = 0x7f07036e;
		public static final int px_to_dip_671 = 0x7f07036f;
		public static final int px_to_dip_672 = 0x7f070370;
		public static final int px_to_dip_673 = 0x7f070371;
		public static final int px_to_dip_674 = 0x7f070372;
		public static final int px_to_dip_675 = 0x7f070373;
		public static final int px_to_dip_676 = 0x7f070374;
		public static final int px_to_dip_677 = 0x7f070375;
		public static final int px_to_dip_678 = 0x7f070376;
		public static final int px_to_dip_679 = 0x7f070377;
		public static final int px_to_dip_69 = 0x7f070115;
		public static final int px_to_dip_680 = 0x7f070378;
		public static final int px_to_dip_681 = 0x7f070379;
		public static final int px_to_dip_682 = 0x7f07037a;
		public static final int px_to_dip_683 = 0x7f07037b;
		public static final int px_to_dip_684 = 0x7f07037c;
		public static final int px_to_dip_685 = 0x7f07037d;
		public static final int px_to_dip_686 = 0x7f07037e;
		public static final int px_to_dip_687 = 0x7f07037f;
		public static final int px_to_dip_688 = 0x7f070380;
		public static final int px_to_dip_689 = 0x7f070381;
		public static final int px_to_dip_690 = 0x7f070382;
		public static final int px_to_dip_691 = 0x7f070383;
		public static final int px_to_dip_692 = 0x7f070384;
		public static final int px_to_dip_693 = 0x7f070385;
		public static final int px_to_dip_694 = 0x7f070386;
		public static final int px_to_dip_695 = 0x7f070387;
		public static final int px_to_dip_696 = 0x7f070388;
		public static final int px_to_dip_697 = 0x7f070389;
		public static final int px_to_dip_698 = 0x7f07038a;
		public static final int px_to_dip_699 = 0x7f07038b;
		public static final int px_to_dip_7 = 0x7f0700d7;
		public static final int px_to_dip_70 = 0x7f070116;
		public static final int px_to_dip_700 = 0x7f07038c;
		public static final int px_to_dip_701 = 0x7f07038d;
		public static final int px_to_dip_702 = 0x7f07038e;
		public static final int px_to_dip_703 = 0x7f07038f;
		public static final int px_to_dip_704 = 0x7f070390;
		public static final int px_to_dip_705 = 0x7f070391;
		public static final int px_to_dip_706 = 0x7f070392;
		public static final int px_to_dip_707 = 0x7f070393;
		public static final int px_to_dip_708 = 0x7f070394;
		public static final int px_to_dip_709 = 0x7f070395;
		public static final int px_to_dip_71 = 0x7f070117;
		public static final int px_to_dip_710 = 0x7f070396;
		public static final int px_to_dip_711 = 0x7f070397;
		public static final int px_to_dip_712 = 0x7f070398;
		public static final int px_to_dip_713 = 0x7f070399;
		public static final int px_to_dip_714 = 0x7f07039a;
		public static final int px_to_dip_715 = 0x7f07039b;
		public static final int px_to_dip_716 = 0x7f07039c;
		public static final int px_to_dip_717 = 0x7f07039d;
		public static final int px_to_dip_718 = 0x7f07039e;
		public static final int px_to_dip_719 = 0x7f07039f;
		public static final int px_to_dip_72 = 0x7f070118;
		public static final int px_to_dip_720 = 0x7f0703a0;
		public static final int px_to_dip_721 = 0x7f0703a1;
		public static final int px_to_dip_722 = 0x7f0703a2;
		public static final int px_to_dip_723 = 0x7f0703a3;
		public static final int px_to_dip_724 = 0x7f0703a4;
		public static final int px_to_dip_725 = 0x7f0703a5;
		public static final int px_to_dip_726 = 0x7f0703a6;
		public static final int px_to_dip_727 = 0x7f0703a7;
		public static final int px_to_dip_728 = 0x7f0703a8;
		public static final int px_to_dip_729 = 0x7f0703a9;
		public static final int px_to_dip_73 = 0x7f070119;
		public static final int px_to_dip_730 = 0x7f0703aa;
		public static final int px_to_dip_731 = 0x7f0703ab;
		public static final int px_to_dip_732 = 0x7f0703ac;
		public static final int px_to_dip_733 = 0x7f0703ad;
		public static final int px_to_dip_734 = 0x7f0703ae;
		public static final int px_to_dip_735 = 0x7f0703af;
		public static final int px_to_dip_736 = 0x7f0703b0;
		public static final int px_to_dip_737 = 0x7f0703b1;
		public static final int px_to_dip_738 = 0x7f0703b2;
		public static final int px_to_dip_739 = 0x7f0703b3;
		public static final int px_to_dip_74 = 0x7f07011a;
		public static final int px_to_dip_740 = 0x7f0703b4;
		public static final int px_to_dip_741 = 0x7f0703b5;
		public static final int px_to_dip_742 = 0x7f0703b6;
		public static final int px_to_dip_743 = 0x7f0703b7;
		public static final int px_to_dip_744 = 0x7f0703b8;
		public static final int px_to_dip_745 = 0x7f0703b9;
		public static final int px_to_dip_746 = 0x7f0703ba;
		public static final int px_to_dip_747 = 0x7f0703bb;
		public static final int px_to_dip_748 = 0x7f0703bc;
		public static final int px_to_dip_749 = 0x7f0703bd;
		public static final int px_to_dip_75 = 0x7f07011b;
		public static final int px_to_dip_750 = 0x7f0703be;
		public static final int px_to_dip_751 = 0x7f0703bf;
		public static final int px_to_dip_752 = 0x7f0703c0;
		public static final int px_to_dip_753 = 0x7f0703c1;
		public static final int px_to_dip_754 = 0x7f0703c2;
		public static final int px_to_dip_755 = 0x7f0703c3;
		public static final int px_to_dip_756 = 0x7f0703c4;
		public static final int px_to_dip_757 = 0x7f0703c5;
		public static final int px_to_dip_758 = 0x7f0703c6;
		public static final int px_to_dip_759 = 0x7f0703c7;
		public static final int px_to_dip_76 = 0x7f07011c;
		public static final int px_to_dip_760 = 0x7f0703c8;
		public static final int px_to_dip_761 = 0x7f0703c9;
		public static final int px_to_dip_762 = 0x7f0703ca;
		public static final int px_to_dip_763 = 0x7f0703cb;
		public static final int px_to_dip_764 = 0x7f0703cc;
		public static final int px_to_dip_765 = 0x7f0703cd;
		public static final int px_to_dip_766 = 0x7f0703ce;
		public static final int px_to_dip_767 = 0x7f0703cf;
		public static final int px_to_dip_768 = 0x7f0703d0;
		public static final int px_to_dip_769 = 0x7f0703d1;
		public static final int px_to_dip_77 = 0x7f07011d;
		public static final int px_to_dip_770 = 0x7f0703d2;
		public static final int px_to_dip_771 = 0x7f0703d3;
		public static final int px_to_dip_772 = 0x7f0703d4;
		public static final int px_to_dip_773 = 0x7f0703d5;
		public static final int px_to_dip_774 = 0x7f0703d6;
		public static final int px_to_dip_775 = 0x7f0703d7;
		public static final int px_to_dip_776 = 0x7f0703d8;
		public static final int px_to_dip_777 = 0x7f0703d9;
		public static final int px_to_dip_778 = 0x7f0703da;
		public static final int px_to_dip_779 = 0x7f0703db;
		public static final int px_to_dip_78 = 0x7f07011e;
		public static final int px_to_dip_780 = 0x7f0703dc;
		public static final int px_to_dip_781 = 0x7f0703dd;
		public static final int px_to_dip_782 = 0x7f0703de;
		public static final int px_to_dip_783 = 0x7f0703df;
		public static final int px_to_dip_784 = 0x7f0703e0;
		public static final int px_to_dip_785 = 0x7f0703e1;
		public static final int px_to_dip_786 = 0x7f0703e2;
		public static final int px_to_dip_787 = 0x7f0703e3;
		public static final int px_to_dip_788 = 0x7f0703e4;
		public static final int px_to_dip_789 = 0x7f0703e5;
		public static final int px_to_dip_79 = 0x7f07011f;
		public static final int px_to_dip_790 = 0x7f0703e6;
		public static final int px_to_dip_791 = 0x7f0703e7;
		public static final int px_to_dip_792 = 0x7f0703e8;
		public static final int px_to_dip_793 = 0x7f0703e9;
		public static final int px_to_dip_794 = 0x7f0703ea;
		public static final int px_to_dip_795 = 0x7f0703eb;
		public static final int px_to_dip_796 = 0x7f0703ec;
		public static final int px_to_dip_797 = 0x7f0703ed;
		public static final int px_to_dip_798 = 0x7f0703ee;
		public static final int px_to_dip_799 = 0x7f0703ef;
		public static final int px_to_dip_8 = 0x7f0700d8;
		public static final int px_to_dip_80 = 0x7f070120;
		public static final int px_to_dip_800 = 0x7f0703f0;
		public static final int px_to_dip_801 = 0x7f0703f1;
		public static final int px_to_dip_802 = 0x7f0703f2;
		public static final int px_to_dip_803 = 0x7f0703f3;
		public static final int px_to_dip_804 = 0x7f0703f4;
		public static final int px_to_dip_805 = 0x7f0703f5;
		public static final int px_to_dip_806 = 0x7f0703f6;
		public static final int px_to_dip_807 = 0x7f0703f7;
		public static final int px_to_dip_808 = 0x7f0703f8;
		public static final int px_to_dip_809 = 0x7f0703f9;
		public static final int px_to_dip_81 = 0x7f070121;
		public static final int px_to_dip_810 = 0x7f0703fa;
		public static final int px_to_dip_811 = 0x7f0703fb;
		public static final int px_to_dip_812 = 0x7f0703fc;
		public static final int px_to_dip_813 = 0x7f0703fd;
		public static final int px_to_dip_814 = 0x7f0703fe;
		public static final int px_to_dip_815 = 0x7f0703ff;
		public static final int px_to_dip_816 = 0x7f070400;
		public static final int px_to_dip_817 = 0x7f070401;
		public static final int px_to_dip_818 = 0x7f070402;
		public static final int px_to_dip_819 = 0x7f070403;
		public static final int px_to_dip_82 = 0x7f070122;
		public static final int px_to_dip_820 = 0x7f070404;
		public static final int px_to_dip_821 = 0x7f070405;
		public static final int px_to_dip_822 = 0x7f070406;
		public static final int px_to_dip_823 = 0x7f070407;
		public static final int px_to_dip_824 = 0x7f070408;
		public static final int px_to_dip_825 = 0x7f070409;
		public static final int px_to_dip_826 = 0x7f07040a;
		public static final int px_to_dip_827 = 0x7f07040b;
		public static final int px_to_dip_828 = 0x7f07040c;
		public static final int px_to_dip_829 = 0x7f07040d;
		public static final int px_to_dip_83 = 0x7f070123;
		public static final int px_to_dip_830 = 0x7f07040e;
		public static final int px_to_dip_831 = 0x7f07040f;
		public static final int px_to_dip_832 = 0x7f070410;
		public static final int px_to_dip_833 = 0x7f070411;
		public static final int px_to_dip_834 = 0x7f070412;
		public static final int px_to_dip_835 = 0x7f070413;
		public static final int px_to_dip_836 = 0x7f070414;
		public static final int px_to_dip_837 = 0x7f070415;
		public static final int px_to_dip_838 = 0x7f070416;
		public static final int px_to_dip_839 = 0x7f070417;
		public static final int px_to_dip_84 = 0x7f070124;
		public static final int px_to_dip_840 = 0x7f070418;
		public static final int px_to_dip_841 = 0x7f070419;
		public static final int px_to_dip_842 = 0x7f07041a;
		public static final int px_to_dip_843 = 0x7f07041b;
		public static final int px_to_dip_844 = 0x7f07041c;
		public static final int px_to_dip_845 = 0x7f07041d;
		public static final int px_to_dip_846 = 0x7f07041e;
		public static final int px_to_dip_847 = 0x7f07041f;
		public static final int px_to_dip_848 = 0x7f070420;
		public static final int px_to_dip_849 = 0x7f070421;
		public static final int px_to_dip_85 = 0x7f070125;
		public static final int px_to_dip_86 = 0x7f070126;
		public static final int px_to_dip_87 = 0x7f070127;
		public static final int px_to_dip_88 = 0x7f070128;
		public static final int px_to_dip_89 = 0x7f070129;
		public static final int px_to_dip_9 = 0x7f0700d9;
		public static final int px_to_dip_90 = 0x7f07012a;
		public static final int px_to_dip_91 = 0x7f07012b;
		public static final int px_to_dip_92 = 0x7f07012c;
		public static final int px_to_dip_93 = 0x7f07012d;
		public static final int px_to_dip_94 = 0x7f07012e;
		public static final int px_to_dip_95 = 0x7f07012f;
		public static final int px_to_dip_96 = 0x7f070130;
		public static final int px_to_dip_97 = 0x7f070131;
		public static final int px_to_dip_98 = 0x7f070132;
		public static final int px_to_dip_99 = 0x7f070133;
	}
	public static final class drawable {
		public static final int a=0x7f020000;
		public static final int a1=0x7f020001;
		public static final int a2=0x7f020002;
		public static final int a3=0x7f020003;
		public static final int about=0x7f020004;
		public static final int about_1=0x7f020005;
		public static final int about_2=0x7f020006;
		public static final int about_sign=0x7f020007;
		public static final int action_bar_icon=0x7f020008;
		public static final int add_img_c=0x7f020009;
		public static final int add_share=0x7f02000a;
		public static final int agency_icon=0x7f02000b;
		public static final int arrow=0x7f02000c;
		public static final int att_bt=0x7f02000d;
		public static final int auth_follow_cb_chd=0x7f02000e;
		public static final int auth_follow_cb_unc=0x7f02000f;
		public static final int auth_title_back=0x7f020010;
		public static final int avatar=0x7f020011;
		public static final int b=0x7f020012;
		public static final int back=0x7f020013;
		public static final int back4_bg=0x7f020014;
		public static final int back_list=0x7f020015;
		public static final int beijing=0x7f020016;
		public static final int bg=0x7f020017;
		public static final int bg_spinner=0x7f020018;
		public static final int blue_point=0x7f020019;
		public static final int box=0x7f02001a;
		public static final int boxc=0x7f02001b;
		public static final int boxx_off=0x7f02001c;
		public static final int boxx_on=0x7f02001d;
		public static final int btn_back_nor=0x7f02001e;
		public static final int btn_browser=0x7f02001f;
		public static final int btn_browser2=0x7f020020;
		public static final int btn_common_bg=0x7f020021;
		public static final int btn_common_bg_f=0x7f020022;
        public static final int btn_del_bg=0x7f020023;
        public static final int btn_style_alert_dialog_background=0x7f020024;
        public static final int btn_style_alert_dialog_button=0x7f020025;
        public static final int btn_style_alert_dialog_button_normal=0x7f020026;
        public static final int btn_style_alert_dialog_button_pressed=0x7f020027;
        public static final int btn_style_alert_dialog_cancel=0x7f020028;
        public static final int btn_style_alert_dialog_cancel_normal=0x7f020029;
        public static final int btn_style_alert_dialog_special=0x7f02002a;
        public static final int btn_style_alert_dialog_special_normal=0x7f02002b;
        public static final int btn_style_alert_dialog_special_pressed=0x7f02002c;
        public static final int btn_style_one=0x7f02002d;
        public static final int btn_style_one_disabled=0x7f02002e;
        public static final int btn_style_one_focused=0x7f02002f;
        public static final int btn_style_one_normal=0x7f020030;
        public static final int btn_style_one_pressed=0x7f020031;
        public static final int btn_visit1_1=0x7f020032;
        public static final int btn_visit1_2=0x7f020033;
        public static final int btn_visit2_1=0x7f020034;
        public static final int btn_visit2_2=0x7f020035;
        public static final int bus=0x7f020036;
        public static final int button_on=0x7f020037;
        public static final int button_shape=0x7f020038;
        public static final int c=0x7f020039;
        public static final int c_03=0x7f02003a;
        public static final int c_05=0x7f02003b;
        public static final int c_08=0x7f02003c;
        public static final int c_10=0x7f02003d;
        public static final int c_12=0x7f02003e;
        public static final int c_14=0x7f02003f;
        public static final int c_20=0x7f020040;
        public static final int c_22=0x7f020041;
        public static final int call_phone=0x7f020042;
        public static final int camer=0x7f020043;
        public static final int campus=0x7f020044;
        public static final int change_back_flower=0x7f020045;
        public static final int chart_send=0x7f020046;
        public static final int chat_bottom_shape=0x7f020047;
        public static final int chat_button_fillet_shape=0x7f020048;
        public static final int chat_popmenu_bg_shape=0x7f020049;
        public static final int chatfrom_bg=0x7f02004a;
        public static final int chatfrom_bg_normal=0x7f02004b;
        public static final int chatfrom_bg_pressed=0x7f02004c;
        public static final int chatto_bg=0x7f02004d;
        public static final int chatto_bg_normal=0x7f02004e;
        public static final int chatto_bg_pressed=0x7f02004f;
        public static final int check_box1_1=0x7f020050;
        public static final int check_box1_2=0x7f020051;
        public static final int child_image=0x7f020052;
        public static final int cipher=0x7f020053;
        public static final int circle1=0x7f020054;
        public static final int circle2=0x7f020055;
        public static final int circle3=0x7f020056;
        public static final int circle4=0x7f020057;
        public static final int circle5=0x7f020058;
        public static final int circle6=0x7f020059;
        public static final int circle_shape=0x7f02005a;
        public static final int classic_platform_corners_bg=0x7f02005b;
        public static final int com_1_1=0x7f02005c;
        public static final int com_1_2=0x7f02005d;
        public static final int com_2_1=0x7f02005e;
        public static final int com_2_2=0x7f02005f;
        public static final int com_3_1=0x7f020060;
        public static final int com_3_2=0x7f020061;
        public static final int communication_left_click=0x7f020062;
        public static final int communication_right_click=0x7f020063;
        public static final int complaints_bg=0x7f020064;
        public static final int conner=0x7f020065;
        public static final int contacts_selected=0x7f020066;
        public static final int contacts_unselected=0x7f020067;
        public static final int conversation_list_msg_sending=0x7f020068;
        public static final int course_08=0x7f020069;
        public static final int course_10=0x7f02006a;
        public static final int course_11=0x7f02006b;
        public static final int course_down=0x7f02006c;
        public static final int course_item=0x7f02006d;
        public static final int course_morning=0x7f02006e;
        public static final int course_up=0x7f02006f;
        public static final int create=0x7f020070;
        public static final int cs=0x7f020071;
        public static final int csjh_bg=0x7f020072;
        public static final int csjh_icon=0x7f020073;
        public static final int csjh_icon1=0x7f020074;
        public static final int csjh_icon2=0x7f020075;
        public static final int csjh_x=0x7f020076;
        public static final int custom_progress_dialog=0x7f020077;
        public static final int customer_info_item_bg=0x7f020078;
        public static final int customer_list_bg_nor=0x7f020079;
        public static final int d=0x7f02007a;
        public static final int daoqin=0x7f02007b;
        public static final int default_bg=0x7f02007c;
        public static final int default_head=0x7f02007d;
        public static final int delete_img=0x7f02007e;
        public static final int delete_text=0x7f02007f;
        public static final int dh_shangdaohangbg=0x7f020080;
        public static final int dh_shangdaohangbg_c=0x7f020081;
        public static final int dl_an1_c=0x7f020082;
        public static final int dl_an2_c=0x7f020083;
        public static final int dl_logo2=0x7f020084;
        public static final int dl_pic1=0x7f020085;
        public static final int dot_focused=0x7f020086;
        public static final int dot_normal=0x7f020087;
        public static final int dot_selected=0x7f020088;
        public static final int dot_unselected=0x7f020089;
        public static final int dots=0x7f02008a;
        public static final int e=0x7f02008b;
        public static final int edit=0x7f02008c;
        public static final int edit_bg=0x7f02008d;
        public static final int edit_data=0x7f02008e;
        public static final int edittext_back=0x7f02008f;
        public static final int edu_02=0x7f020090;
        public static final int edu_03=0x7f020091;
        public static final int edu_04=0x7f020092;
        public static final int edu_05=0x7f020093;
        public static final int ex_icon=0x7f020094;
        public static final int exit=0x7f020095;
        public static final int expander_ic_maximized=0x7f020096;
        public static final int expander_ic_minimized=0x7f020097;
        public static final int faceicon=0x7f020098;
        public static final int fd_01=0x7f020099;
        public static final int fd_02=0x7f02009a;
        public static final int fd_03=0x7f02009b;
        public static final int fd_04=0x7f02009c;
        public static final int fd_05=0x7f02009d;
        public static final int fd_bg=0x7f02009e;
        public static final int fingerup=0x7f02009f;
        public static final int fingerup2=0x7f0200a0;
        public static final int flower=0x7f0200a1;
        public static final int flower2=0x7f0200a2;
        public static final int food_bg=0x7f0200a3;
        public static final int food_breakfast=0x7f0200a4;
        public static final int food_breakfast_l=0x7f0200a5;
        public static final int food_dinner=0x7f0200a6;
        public static final int food_dinner_l=0x7f0200a7;
        public static final int food_lunch=0x7f0200a8;
        public static final int food_lunch_l=0x7f0200a9;
        public static final int forbidden=0x7f0200aa;
        public static final int forbidden_normal=0x7f0200ab;
        public static final int fynn_alertchooser_bg_normal=0x7f0200ac;
        public static final int fynn_alertchooser_item_bottom_normal=0x7f0200ad;
        public static final int fynn_alertchooser_item_bottom_pressed=0x7f0200ae;
        public static final int fynn_alertchooser_item_bottom_selector=0x7f0200af;
        public static final int fynn_alertchooser_item_middle_normal=0x7f0200b0;
        public static final int fynn_alertchooser_item_middle_pressed=0x7f0200b1;
        public static final int fynn_alertchooser_item_middle_selector=0x7f0200b2;
        public static final int fynn_alertchooser_item_single_normal=0x7f0200b3;
        public static final int fynn_alertchooser_item_single_pressed=0x7f0200b4;
        public static final int fynn_alertchooser_item_single_selector=0x7f0200b5;
        public static final int fynn_alertchooser_item_top_normal=0x7f0200b6;
        public static final int fynn_alertchooser_item_top_pressed=0x7f0200b7;
        public static final int fynn_alertchooser_item_top_selector=0x7f0200b8;
        public static final int g=0x7f0200b9;
        public static final int gaid_00=0x7f0200ba;
        public static final int gaid_11=0x7f0200bb;
        public static final int gaid_22=0x7f0200bc;
        public static final int gaid_33=0x7f0200bd;
        public static final int gaid_44=0x7f0200be;
        public static final int gaid_55=0x7f0200bf;
        public static final int gaid_66=0x7f0200c0;
        public static final int genxin=0x7f0200c1;
        public static final int go=0x7f0200c2;
        public static final int go_bg=0x7f0200c3;
        public static final int go_h90w620=0x7f0200c4;
        public static final int go_text=0x7f0200c5;
        public static final int h100a40=0x7f0200c6;
        public static final int h1a30=0x7f0200c7;
        public static final int h200homework=0x7f0200c8;
        public static final int h300infobg=0x7f0200c9;
        public static final int h500w560=0x7f0200ca;
        public static final int h90a100=0x7f0200cb;
        public static final int h90a50=0x7f0200cc;
        public static final int h_line=0x7f0200cd;
        public static final int haoyou=0x7f0200ce;
        public static final int heal_pic=0x7f0200cf;
        public static final int health_01=0x7f0200d0;
        public static final int ic_launcher=0x7f0200d1;
        public static final int ic_tencent=0x7f0200d2;
        public static final int ico_grid_setting=0x7f0200d3;
        public static final int icon01_1=0x7f0200d4;
        public static final int icon01_2=0x7f0200d5;
        public static final int icon02_1=0x7f0200d6;
        public static final int icon02_2=0x7f0200d7;
        public static final int icon03_1=0x7f0200d8;
        public static final int icon04_1=0x7f0200d9;
        public static final int icon04_2=0x7f0200da;
        public static final int icon05_1=0x7f0200db;
        public static final int icon05_2=0x7f0200dc;
        public static final int icon1=0x7f0200dd;
        public static final int icon10=0x7f0200de;
        public static final int icon2=0x7f0200df;
        public static final int icon20=0x7f0200e0;
        public static final int icon21=0x7f0200e1;
        public static final int icon47=0x7f0200e2;
        public static final int icon6=0x7f0200e3;
        public static final int icon_device=0x7f0200e4;
        public static final int icon_gcoding=0x7f0200e5;
        public static final int icon_map=0x7f0200e6;
        public static final int icon_notice=0x7f0200e7;
        public static final int icon_remind=0x7f0200e8;
        public static final int icon_report=0x7f0200e9;
        public static final int icon_rf=0x7f0200ea;
        public static final int icon_top=0x7f0200eb;
        public static final int icondev_1=0x7f0200ec;
        public static final int icondev_2=0x7f0200ed;
        public static final int imageloadingfailure=0x7f0200ee;
        public static final int img_cancel=0x7f0200ef;
        public static final int index_circle=0x7f0200f0;
        public static final int index_square=0x7f0200f1;
        public static final int indexbg=0x7f0200f2;
        public static final int info_01=0x7f0200f3;
        public static final int info_02=0x7f0200f4;
        public static final int info_03=0x7f0200f5;
        public static final int info_04=0x7f0200f6;
        public static final int info_08=0x7f0200f7;
        public static final int info_09=0x7f0200f8;
        public static final int info_1=0x7f0200f9;
        public static final int info_10=0x7f0200fa;
        public static final int info_11=0x7f0200fb;
        public static final int info_2=0x7f0200fc;
        public static final int info_right=0x7f0200fd;
        public static final int infoe_01=0x7f0200fe;
        public static final int infoe_02=0x7f0200ff;
        public static final int infoe_03=0x7f020100;
        public static final int input=0x7f020101;
        public static final int input_c=0x7f020102;
        public static final int input_h70w420=0x7f020103;
        public static final int input_h70w520=0x7f020104;
        public static final int input_shape=0x7f020105;
        public static final int intel_1=0x7f020106;
        public static final int intel_2=0x7f020107;
        public static final int intel_but_click=0x7f020108;
        public static final int iocn_update=0x7f020109;
        public static final int kh_01=0x7f02010a;
        public static final int kh_02=0x7f02010b;
        public static final int kh_03=0x7f02010c;
        public static final int ki_bg=0x7f02010d;
        public static final int ki_horizontal_line=0x7f02010e;
        public static final int left_list=0x7f02010f;
        public static final int light_blue_point=0x7f020110;
        public static final int line=0x7f020111;
        public static final int line2=0x7f020112;
        public static final int line_c1_c=0x7f020113;
        public static final int list_back=0x7f020114;
        public static final int list_back_c=0x7f020115;
        public static final int list_icon=0x7f020116;
        public static final int list_transparent_selector=0x7f020117;
        public static final int loading=0x7f020118;
        public static final int loading_01=0x7f020119;
        public static final int loading_02=0x7f02011a;
        public static final int loading_03=0x7f02011b;
        public static final int loading_04=0x7f02011c;
        public static final int loading_05=0x7f02011d;
        public static final int loading_06=0x7f02011e;
        public static final int loading_07=0x7f02011f;
        public static final int loading_08=0x7f020120;
        public static final int loading_09=0x7f020121;
        public static final int loading_10=0x7f020122;
        public static final int loading_11=0x7f020123;
        public static final int loading_12=0x7f020124;
        public static final int location=0x7f020125;
        public static final int log_new=0x7f020126;
        public static final int login_1=0x7f020127;
        public static final int login_2=0x7f020128;
        public static final int login_3=0x7f020129;
        public static final int login_4=0x7f02012a;
        public static final int login_5=0x7f02012b;
        public static final int login_6=0x7f02012c;
        public static final int login_7=0x7f02012d;
        public static final int login_8=0x7f02012e;
        public static final int login_bck=0x7f02012f;
        public static final int login_bg=0x7f020130;
        public static final int login_bg2=0x7f020131;
        public static final int login_btn=0x7f020132;
        public static final int login_btn_cilick=0x7f020133;
        public static final int login_btn_click=0x7f020134;
        public static final int login_checkbox_click=0x7f020135;
        public static final int login_input_bak=0x7f020136;
        public static final int login_left=0x7f020137;
        public static final int login_register_btn=0x7f020138;
        public static final int login_right=0x7f020139;
        public static final int logo=0x7f02013a;
        public static final int logo2=0x7f02013b;
        public static final int logo_alipay=0x7f02013c;
        public static final int logo_bluetooth=0x7f02013d;
        public static final int logo_demo=0x7f02013e;
        public static final int logo_dl=0x7f02013f;
        public static final int logo_douban=0x7f020140;
        public static final int logo_dropbox=0x7f020141;
        public static final int logo_email=0x7f020142;
        public static final int logo_evernote=0x7f020143;
        public static final int logo_facebook=0x7f020144;
        public static final int logo_facebookmessenger=0x7f020145;
        public static final int logo_flickr=0x7f020146;
        public static final int logo_foursquare=0x7f020147;
        public static final int logo_googleplus=0x7f020148;
        public static final int logo_instagram=0x7f020149;
        public static final int logo_instapaper=0x7f02014a;
        public static final int logo_kaixin=0x7f02014b;
        public static final int logo_kakaostory=0x7f02014c;
        public static final int logo_kakaotalk=0x7f02014d;
        public static final int logo_laiwang=0x7f02014e;
        public static final int logo_laiwangmoments=0x7f02014f;
        public static final int logo_line=0x7f020150;
        public static final int logo_linkedin=0x7f020151;
        public static final int logo_mingdao=0x7f020152;
        public static final int logo_pinterest=0x7f020153;
        public static final int logo_pocket=0x7f020154;
        public static final int logo_qq=0x7f020155;
        public static final int logo_qzone=0x7f020156;
        public static final int logo_renren=0x7f020157;
        public static final int logo_shortmessage=0x7f020158;
        public static final int logo_sinaweibo=0x7f020159;
        public static final int logo_sohusuishenkan=0x7f02015a;
        public static final int logo_tencentweibo=0x7f02015b;
        public static final int logo_tumblr=0x7f02015c;
        public static final int logo_twitter=0x7f02015d;
        public static final int logo_vkontakte=0x7f02015e;
        public static final int logo_wechat=0x7f02015f;
        public static final int logo_wechatfavorite=0x7f020160;
        public static final int logo_wechatmoments=0x7f020161;
        public static final int logo_whatsapp=0x7f020162;
        public static final int logo_yixin=0x7f020163;
        public static final int logo_yixinmoments=0x7f020164;
        public static final int logo_youdao=0x7f020165;
        public static final int m_1=0x7f020166;
        public static final int m_2=0x7f020167;
        public static final int m_3=0x7f020168;
        public static final int m_4=0x7f020169;
        public static final int m_5=0x7f02016a;
        public static final int m_6=0x7f02016b;
        public static final int main_01=0x7f02016c;
        public static final int main_01_1=0x7f02016d;
        public static final int main_02=0x7f02016e;
        public static final int main_02_1=0x7f02016f;
        public static final int main_03=0x7f020170;
        public static final int main_03_1=0x7f020171;
        public static final int main_04=0x7f020172;
        public static final int main_04_1=0x7f020173;
        public static final int main_05=0x7f020174;
        public static final int main_05_1=0x7f020175;
        public static final int main_06=0x7f020176;
        public static final int main_06_1=0x7f020177;
        public static final int main_bg=0x7f020178;
        public static final int main_bt=0x7f020179;
        public static final int main_btn_1_click=0x7f02017a;
        public static final int main_btn_2_click=0x7f02017b;
        public static final int main_btn_3_click=0x7f02017c;
        public static final int main_btn_4_click=0x7f02017d;
        public static final int main_btn_5_click=0x7f02017e;
        public static final int main_btn_6_click=0x7f02017f;
        public static final int main_right=0x7f020180;
        public static final int main_top=0x7f020181;
        public static final int message_selected=0x7f020182;
        public static final int message_unselected=0x7f020183;
        public static final int mm_trans=0x7f020184;
        public static final int more_h300=0x7f020185;
        public static final int nav_turn_via_1=0x7f020186;
        public static final int navi=0x7f020187;
        public static final int new_bo_ex_line=0x7f020188;
        public static final int news_pic=0x7f020189;
        public static final int news_selected=0x7f02018a;
        public static final int news_unselected=0x7f02018b;
        public static final int nmlogo=0x7f02018c;
        public static final int notice_top_bg_c=0x7f02018d;
        public static final int online_dotsselect=0x7f02018e;
        public static final int online_dotsunselect=0x7f02018f;
        public static final int opion_bg=0x7f020190;
        public static final int out=0x7f020191;
        public static final int own_bt=0x7f020192;
        public static final int page_indicator_focused=0x7f020193;
        public static final int page_indicator_unfocused=0x7f020194;
        public static final int paper_location=0x7f020195;
        public static final int paper_tips=0x7f020196;
        public static final int password_edit_icon=0x7f020197;
        public static final int password_inputt=0x7f020198;
        public static final int pe=0x7f020199;
        public static final int pe2=0x7f02019a;
        public static final int phone=0x7f02019b;
        public static final int photo2=0x7f02019c;
        public static final int pin=0x7f02019d;
        public static final int popup=0x7f02019e;
        public static final int popup_down=0x7f02019f;
        public static final int popup_left=0x7f0201a0;
        public static final int popup_middle=0x7f0201a1;
        public static final int popup_right=0x7f0201a2;
        public static final int popup_side=0x7f0201a3;
        public static final int press2_1=0x7f0201a4;
        public static final int press2_2=0x7f0201a5;
        public static final int press_1_1=0x7f0201a6;
        public static final int press_1_2=0x7f0201a7;
        public static final int press_down=0x7f0201a8;
        public static final int press_up=0x7f0201a9;
        public static final int preview=0x7f0201aa;
        public static final int product_default_image_c=0x7f0201ab;
        public static final int progressbar=0x7f0201ac;
        public static final int pull_down1_1=0x7f0201ad;
        public static final int pull_down1_2=0x7f0201ae;
        public static final int qj_01=0x7f0201af;
        public static final int qj_02=0x7f0201b0;
        public static final int qj_03=0x7f0201b1;
        public static final int qj_04=0x7f0201b2;
        public static final int qj_bag=0x7f0201b3;
        public static final int qj_dis=0x7f0201b4;
        public static final int qj_event=0x7f0201b5;
        public static final int rc_add_people=0x7f0201b6;
        public static final int rc_bar_back=0x7f0201b7;
        public static final int rc_bar_logo=0x7f0201b8;
        public static final int rc_bar_more=0x7f0201b9;
        public static final int rc_bg_atfriend=0x7f0201ba;
        public static final int rc_bg_select_dialog=0x7f0201bb;
        public static final int rc_bg_toast=0x7f0201bc;
        public static final int rc_btn_answer_selector=0x7f0201bd;
        public static final int rc_btn_finish_selector=0x7f0201be;
        public static final int rc_btn_hands_free_selector=0x7f0201bf;
        public static final int rc_btn_over_selector=0x7f0201c0;
        public static final int rc_btn_refuse_selector=0x7f0201c1;
        public static final int rc_btn_show_image=0x7f0201c2;
        public static final int rc_btn_sound_off_selector=0x7f0201c3;
        public static final int rc_call_answer=0x7f0201c4;
        public static final int rc_call_answer_down=0x7f0201c5;
        public static final int rc_call_over=0x7f0201c6;
        public static final int rc_call_over_down=0x7f0201c7;
        public static final int rc_call_photo_bg=0x7f0201c8;
        public static final int rc_call_refuse=0x7f0201c9;
        public static final int rc_call_refuse_down=0x7f0201ca;
        public static final int rc_cancel_send_voice=0x7f0201cb;
        public static final int rc_checkbox_selector=0x7f0201cc;
        public static final int rc_co_select_selector=0x7f0201cd;
        public static final int rc_collect_voice_short=0x7f0201ce;
        public static final int rc_conversation_bubble_blue=0x7f0201cf;
        public static final int rc_conversation_bubble_white=0x7f0201d0;
        public static final int rc_conversation_image_text_bubble_blue=0x7f0201d1;
        public static final int rc_conversation_list_msg_send_failure=0x7f0201d2;
        public static final int rc_conversation_list_msg_sending=0x7f0201d3;
        public static final int rc_custom_service_default_portrait=0x7f0201d4;
        public static final int rc_default_discussion_portrait=0x7f0201d5;
        public static final int rc_default_img_text=0x7f0201d6;
        public static final int rc_default_portrait=0x7f0201d7;
        public static final int rc_dialog_edit_bg=0x7f0201d8;
        public static final int rc_edit_bg=0x7f0201d9;
        public static final int rc_emotion_bg=0x7f0201da;
        public static final int rc_from_play_voice_one=0x7f0201db;
        public static final int rc_from_play_voice_three=0x7f0201dc;
        public static final int rc_from_play_voice_two=0x7f0201dd;
        public static final int rc_group_default_portrait=0x7f0201de;
        public static final int rc_hands_free=0x7f0201df;
        public static final int rc_hands_free_disable=0x7f0201e0;
        public static final int rc_hands_free_down=0x7f0201e1;
        public static final int rc_ic_atfriend_search=0x7f0201e2;
        public static final int rc_ic_camera=0x7f0201e3;
        public static final int rc_ic_camera_hover=0x7f0201e4;
        public static final int rc_ic_camera_normal=0x7f0201e5;
        public static final int rc_ic_delete=0x7f0201e6;
        public static final int rc_ic_empty_list=0x7f0201e7;
        public static final int rc_ic_launcher=0x7f0201e8;
		public static final int set_06=0x7f0201e9;
		public static final int set_07=0x7f0201ea;
		public static final int share_a=0x7f0201eb;
		public static final int share_s=0x7f0201ec;
		public static final int t1=0x7f0201ed;
		public static final int t2=0x7f0201ee;
		public static final int t3=0x7f0201ef;
		public static final int simple_notification_icon=0x7f0201f0;
	}
	public static final class id {
		public static final int aciton_phone = 0x7f080000;
		public static final int add = 0x7f080001;
		public static final int ago = 0x7f080002;
		public static final int agree = 0x7f080003;
		public static final int arrived = 0x7f080004;
		public static final int astudent = 0x7f080005;
		public static final int ateacher = 0x7f080006;
		public static final int attend = 0x7f080007;
		public static final int attrate = 0x7f080008;
		public static final int back = 0x7f080009;
		public static final int bingjia = 0x7f08000a;
		public static final int birthday = 0x7f08000b;
		public static final int breakfast = 0x7f08000c;
		public static final int breakfast_l = 0x7f08000d;
		public static final int cancel = 0x7f08000e;
		public static final int cancle = 0x7f08000f;
		public static final int cd2 = 0x7f080010;
		public static final int cd3 = 0x7f080011;
		public static final int chang_pwd_confirm = 0x7f080012;
		public static final int chang_pwd_new = 0x7f080013;
		public static final int chang_pwd_old = 0x7f080014;
		public static final int chat_bottom = 0x7f080015;
		public static final int chat_bottom_edittext = 0x7f080016;
		public static final int chat_bottom_linear = 0x7f080017;
		public static final int chat_bottom_linear1 = 0x7f080018;
		public static final int chat_bottom_sendbutton = 0x7f080019;
		public static final int chat_list = 0x7f08001a;
		public static final int check = 0x7f08001b;
		public static final int cla = 0x7f08001c;
		public static final int classes = 0x7f08001d;
		public static final int classname = 0x7f08001e;
		public static final int comment = 0x7f08001f;
		public static final int comments = 0x7f080020;
		public static final int commit = 0x7f080021;
		public static final int commited = 0x7f080022;
		public static final int compusname = 0x7f080023;
		public static final int confirm = 0x7f080024;
		public static final int connection = 0x7f080025;
		public static final int content = 0x7f080026;
		public static final int content1234 = 0x7f080027;
		public static final int content_message = 0x7f080028;
		public static final int count = 0x7f080029;
		public static final int cs = 0x7f08002a;
		public static final int customer_extend_layout = 0x7f08002b;
		public static final int d1 = 0x7f08002c;
		public static final int d2 = 0x7f08002d;
		public static final int d3 = 0x7f08002e;
		public static final int d4 = 0x7f08002f;
		public static final int d5 = 0x7f080030;
		public static final int d6 = 0x7f080031;
		public static final int date = 0x7f080032;
		public static final int delete = 0x7f080033;
		public static final int delete1 = 0x7f080034;
		public static final int delete2 = 0x7f080035;
		public static final int depart_name = 0x7f080036;
		public static final int dinner = 0x7f080037;
		public static final int dinner_l = 0x7f080038;
		public static final int dis = 0x7f080039;
		public static final int disagree = 0x7f08003a;
		public static final int dz = 0x7f08003b;
		public static final int edit = 0x7f08003c;
		public static final int event = 0x7f08003d;
		public static final int forbidden = 0x7f08003e;
		public static final int gender = 0x7f08003f;
		public static final int get = 0x7f080040;
		public static final int gongjia = 0x7f080041;
		public static final int grade_name = 0x7f080042;
		public static final int gridview = 0x7f080043;
		public static final int hi = 0x7f080044;
		public static final int hide_password = 0x7f080045;
		public static final int hight = 0x7f080046;
		public static final int homework = 0x7f080047;
		public static final int iarrived = 0x7f080048;
		public static final int iattrate = 0x7f080049;
		public static final int ico_grid = 0x7f08004a;
		public static final int icompusname = 0x7f08004b;
		public static final int ilistview = 0x7f08004c;
		public static final int ilive = 0x7f08004d;
		public static final int imageView1 = 0x7f08004e;
		public static final int imageView1_layout = 0x7f08004f;
		public static final int imageView1_press = 0x7f080050;
		public static final int imageView2 = 0x7f080051;
		public static final int imageView2_layout = 0x7f080052;
		public static final int imageView2_press = 0x7f080053;
		public static final int imageView3 = 0x7f080054;
		public static final int imageView3_layout = 0x7f080055;
		public static final int imageView3_press = 0x7f080056;
		public static final int imageview = 0x7f080057;
		public static final int item1 = 0x7f080058;
		public static final int item2 = 0x7f080059;
		public static final int item21 = 0x7f08005a;
		public static final int item3 = 0x7f08005b;
		public static final int item31 = 0x7f08005c;
		public static final int item4 = 0x7f08005d;
		public static final int item41 = 0x7f08005e;
		public static final int item5 = 0x7f08005f;
		public static final int item51 = 0x7f080060;
		public static final int item6 = 0x7f080061;
		public static final int item61 = 0x7f080062;
		public static final int itime = 0x7f080063;
		public static final int itotal = 0x7f080064;
		public static final int iunarrive = 0x7f080065;
		public static final int launch = 0x7f080066;
		public static final int launch_l = 0x7f080067;
		public static final int left_listview = 0x7f080068;
		public static final int like = 0x7f080069;
		public static final int like1 = 0x7f08006a;
		public static final int likenu = 0x7f08006b;
		public static final int liker = 0x7f08006c;
		public static final int line = 0x7f08006d;
		public static final int listView = 0x7f08006e;
		public static final int listview = 0x7f08006f;
		public static final int login_button2 = 0x7f080070;
		public static final int login_check = 0x7f080071;
		public static final int map = 0x7f080072;
		public static final int name = 0x7f080073;
		public static final int onbutton = 0x7f080074;
		public static final int pass = 0x7f080075;
		public static final int people = 0x7f080076;
		public static final int qj = 0x7f080077;
		public static final int reason = 0x7f080078;
		public static final int reflush = 0x7f080079;
		public static final int right_listview = 0x7f08007a;
		public static final int s_nav = 0x7f08007b;
		public static final int safe_num = 0x7f08007c;
		public static final int sarrived = 0x7f08007d;
		public static final int sattend = 0x7f08007e;
		public static final int sbingjia = 0x7f08007f;
		public static final int select = 0x7f080080;
		public static final int share = 0x7f080081;
		public static final int share_avater = 0x7f080082;
		public static final int share_content = 0x7f080083;
		public static final int shijia = 0x7f080084;
		public static final int show_password = 0x7f080085;
		public static final int sitem2 = 0x7f080086;
		public static final int sitem21 = 0x7f080087;
		public static final int sitem3 = 0x7f080088;
		public static final int sitem31 = 0x7f080089;
		public static final int spinner01 = 0x7f08008a;
		public static final int sqj = 0x7f08008b;
		public static final int sshijia = 0x7f08008c;
		public static final int state = 0x7f08008d;
		public static final int student = 0x7f08008e;
		public static final int subject_1 = 0x7f08008f;
		public static final int submit = 0x7f080090;
		public static final int sunarrived = 0x7f080091;
		public static final int swipe_container = 0x7f080092;
		public static final int tab_bottom_communication = 0x7f080093;
		public static final int tab_bottom_main = 0x7f080094;
		public static final int tab_bottom_more = 0x7f080095;
		public static final int tab_bottom_share = 0x7f080096;
		public static final int tbutton = 0x7f080097;
		public static final int teacher = 0x7f080098;
		public static final int time = 0x7f080099;
		public static final int time1 = 0x7f08009a;
		public static final int title = 0x7f08009b;
		public static final int tonnage_gridview = 0x7f08009c;
		public static final int top_bar = 0x7f08009d;
		public static final int total = 0x7f08009e;
		public static final int type = 0x7f08009f;
		public static final int unarrive = 0x7f0800a0;
		public static final int unarrived = 0x7f0800a1;
		public static final int uncommited = 0x7f0800a2;
		public static final int user_name = 0x7f0800a3;
		public static final int user_pwd = 0x7f0800a4;
		public static final int w2 = 0x7f0800a5;
		public static final int w3 = 0x7f0800a6;
		public static final int wd = 0x7f0800a7;
		public static final int weight = 0x7f0800a8;
		public static final int wifibutton = 0x7f0800a9;
		public static final int x_nav = 0x7f0800aa;
		public static final int zs2 = 0x7f0800ab;
		public static final int zs3 = 0x7f0800ac;
		// ids added for framework
		public static final int gallery_pager = 0x7f080100;
		// ids added for scm utils
		public static final int xlistview_header_hint_textview = 0x7f080140;
		public static final int xlistview_header_time = 0x7f080141;
		public static final int xlistview_header_progressbar = 0x7f080142;
		public static final int xlistview_footer_content = 0x7f080143;
		public static final int xlistview_footer_hint_textview = 0x7f080144;
		public static final int xlistview_footer_progressbar = 0x7f080145;
		// ids added for adapters
		// ids added for screens
		public static final int viewpager = 0x7f080200;
		public static final int start = 0x7f080201;
		public static final int infocounts = 0x7f080202;
		// ids added for resources
		public static final int notification_icon = 0x7f080280;
		public static final int notification_title = 0x7f080281;
		public static final int notification_text = 0x7f080282;
	}
	public static final class string {
		public static final int app_name = 0x7f090000;
		public static final int login_failure = 0x7f090001;
		public static final int login_success = 0x7f090002;
		public static final int net_work_juder = 0x7f090003;
	}
	public static final class style {
		public static final int Animation_Toast = 0x7f0c0000;
		public static final int category_dialog = 0x7f0c0001;
		public static final int category_dialog1 = 0x7f0c0002;
	}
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
	// layouts added for framework
	// layouts added for scm utils
	// layouts added for adapters
	// layouts added for screens
	// layouts added for resources
	public static final int notification_custom_builder=0x7f030160;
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


    public static final class styleable {
        /**
         * Attributes that can be used with a AsyncImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #AsyncImageView_defDrawable com.melveza.master:defDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #AsyncImageView_shape com.melveza.master:shape}</code></td><td></td></tr>
         * </table>
         * @see #AsyncImageView_defDrawable
         * @see #AsyncImageView_shape
         */
        public static final int[] AsyncImageView = {
            0x7f010007, 0x7f010008
        };
        /**
         * <attr name="defDrawable" />
         */
        public static final int AsyncImageView_defDrawable = 1;
        /**
         * <attr name="shape" />
         */
        public static final int AsyncImageView_shape = 0;
        /**
         * Attributes that can be used with a CirclePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CirclePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_android_orientation android:orientation}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_centered_ com.melveza.master:centered}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_fillColor com.melveza.master:fillColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_pageColor com.melveza.master:pageColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_radius_ com.melveza.master:radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_snap com.melveza.master:snap}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_strokeColor com.melveza.master:strokeColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_strokeWidth_ com.melveza.master:strokeWidth}</code></td><td></td></tr>
         * </table>
         * @see #CirclePageIndicator_android_background
         * @see #CirclePageIndicator_android_orientation
         * @see #CirclePageIndicator_centered_
         * @see #CirclePageIndicator_fillColor
         * @see #CirclePageIndicator_pageColor
         * @see #CirclePageIndicator_radius_
         * @see #CirclePageIndicator_snap
         * @see #CirclePageIndicator_strokeColor
         * @see #CirclePageIndicator_strokeWidth_
         */
        public static final int[] CirclePageIndicator = {
            0x010100c4, 0x010100d4, 0x7f010015, 0x7f010017, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        /**
         * <attr name="android:background" />
         */
        public static final int CirclePageIndicator_android_background = 1;
        /**
         * <attr name="android:orientation" />
         */
        public static final int CirclePageIndicator_android_orientation = 0;
        /**
         * <attr name="centered" />
         */
        public static final int CirclePageIndicator_centered_ = 2;
        /**
         * <attr name="fillColor" />
         */
        public static final int CirclePageIndicator_fillColor = 4;
        /**
         * <attr name="pageColor" />
         */
        public static final int CirclePageIndicator_pageColor = 5;
        /**
         * <attr name="radius" />
         */
        public static final int CirclePageIndicator_radius_ = 6;
        /**
         * <attr name="snap" />
         */
        public static final int CirclePageIndicator_snap = 7;
        /**
         * <attr name="strokeColor" />
         */
        public static final int CirclePageIndicator_strokeColor = 8;
        /**
         * <attr name="strokeWidth" />
         */
        public static final int CirclePageIndicator_strokeWidth_ = 3;
        /**
         * Attributes that can be used with a CoverFrameLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CoverFrameLayout_coverView com.melveza.master:coverView}</code></td><td></td></tr>
         * <tr><td><code>{@link #CoverFrameLayout_triggerLimit com.melveza.master:triggerLimit}</code></td><td></td></tr>
         * <tr><td><code>{@link #CoverFrameLayout_triggerView com.melveza.master:triggerView}</code></td><td></td></tr>
         * </table>
         * @see #CoverFrameLayout_coverView
         * @see #CoverFrameLayout_triggerLimit
         * @see #CoverFrameLayout_triggerView
         */
        public static final int[] CoverFrameLayout = {
            0x7f01000c, 0x7f01000d, 0x7f01000e
        };
        /**
         * <attr name="coverView" />
         */
        public static final int CoverFrameLayout_coverView = 0;
        /**
         * <attr name="triggerLimit" />
         */
        public static final int CoverFrameLayout_triggerLimit = 2;
        /**
         * <attr name="triggerView" />
         */
        public static final int CoverFrameLayout_triggerView = 1;
        /**
         * Attributes that can be used with a LinePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #LinePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_centered_ com.melveza.master:centered}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_gapWidth com.melveza.master:gapWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_lineWidth com.melveza.master:lineWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_selectedColor_ com.melveza.master:selectedColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_strokeWidth_ com.melveza.master:strokeWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_unselectedColor_ com.melveza.master:unselectedColor}</code></td><td></td></tr>
         * </table>
         * @see #LinePageIndicator_android_background
         * @see #LinePageIndicator_centered_
         * @see #LinePageIndicator_gapWidth
         * @see #LinePageIndicator_lineWidth
         * @see #LinePageIndicator_selectedColor_
         * @see #LinePageIndicator_strokeWidth_
         * @see #LinePageIndicator_unselectedColor_
         */
        public static final int[] LinePageIndicator = {
            0x010100d4, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f01001e, 0x7f01001f
        };
        /**
         * <attr name="android:background" />
         */
        public static final int LinePageIndicator_android_background = 0;
        /**
         * <attr name="centered" />
         */
        public static final int LinePageIndicator_centered_ = 1;
        /**
         * <attr name="gapWidth" />
         */
        public static final int LinePageIndicator_gapWidth = 6;
        /**
         * <attr name="lineWidth" />
         */
        public static final int LinePageIndicator_lineWidth = 5;
        /**
         * <attr name="selectedColor" />
         */
        public static final int LinePageIndicator_selectedColor_ = 2;
        /**
         * <attr name="strokeWidth" />
         */
        public static final int LinePageIndicator_strokeWidth_ = 3;
        /**
         * <attr name="unselectedColor" />
         */
        public static final int LinePageIndicator_unselectedColor_ = 4;
        /**
         * Attributes that can be used with a PullLayout.
         */
        public static final int[] PullLayout = {
            0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
         * <attr name="pull_limit" />
         */
        public static final int PullLayout_pull_limit = 0;
        /**
         * <attr name="hold_adjust_type" />
         */
        public static final int PullLayout_hold_adjust_type = 2;
        /**
         * <attr name="support_over" />
         */
        public static final int PullLayout_support_over = 1;
        /**
         * Attributes that can be used with a SlipButton.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SlipButton_slipButtonBG com.melveza.master:slipButtonBG}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlipButton_slipButtonOff com.melveza.master:slipButtonOff}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlipButton_slipButtonOn com.melveza.master:slipButtonOn}</code></td><td></td></tr>
         * </table>
         * @see #SlipButton_slipButtonBG
         * @see #SlipButton_slipButtonOff
         * @see #SlipButton_slipButtonOn
         */
        public static final int[] SlipButton = {
            0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
         * <attr name="slipButtonBG" />
         */
        public static final int SlipButton_slipButtonBG = 0;
        /**
         * <attr name="slipButtonOff" />
         */
        public static final int SlipButton_slipButtonOff = 1;
        /**
         * <attr name="slipButtonOn" />
         */
        public static final int SlipButton_slipButtonOn = 2;
        /**
         * Attributes that can be used with a SwitchGroup.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SwitchGroup_orientation com.melveza.master:orientation}</code></td><td></td></tr>
         * <tr><td><code>{@link #SwitchGroup_pinned_item com.melveza.master:pinned_item}</code></td><td></td></tr>
         * <tr><td><code>{@link #SwitchGroup_pinned_item_array com.melveza.master:pinned_item_array}</code></td><td></td></tr>
         * <tr><td><code>{@link #SwitchGroup_pinned_view com.melveza.master:pinned_view}</code></td><td></td></tr>
         * </table>
         * @see #SwitchGroup_orientation
         * @see #SwitchGroup_pinned_item
         * @see #SwitchGroup_pinned_item_array
         * @see #SwitchGroup_pinned_view
         */
        public static final int[] SwitchGroup = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        /**
         * <attr name="orientation" />
         */
        public static final int SwitchGroup_orientation = 0;
        /**
         * <attr name="pinned_view" />
         */
        public static final int SwitchGroup_pinned_view = 1;
        /**
         * <attr name="pinned_item" />
         */
        public static final int SwitchGroup_pinned_item = 2;
        /**
         * <attr name="pinned_item_array" />
         */
        public static final int SwitchGroup_pinned_item_array = 3;
        /**
         * Attributes that can be used with a TitlePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_textColor android:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_textSize android:textSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_clipPadding com.melveza.master:clipPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerColor com.melveza.master:footerColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorHeight com.melveza.master:footerIndicatorHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorStyle com.melveza.master:footerIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorUnderlinePadding com.melveza.master:footerIndicatorUnderlinePadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerLineHeight com.melveza.master:footerLineHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerPadding com.melveza.master:footerPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_linePosition com.melveza.master:linePosition}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_selectedBold com.melveza.master:selectedBold}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_selectedColor_ com.melveza.master:selectedColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_titlePadding com.melveza.master:titlePadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_topPadding com.melveza.master:topPadding}</code></td><td></td></tr>
         * </table>
         * @see #TitlePageIndicator_android_background
         * @see #TitlePageIndicator_android_textColor
         * @see #TitlePageIndicator_android_textSize
         * @see #TitlePageIndicator_clipPadding
         * @see #TitlePageIndicator_footerColor
         * @see #TitlePageIndicator_footerIndicatorHeight
         * @see #TitlePageIndicator_footerIndicatorStyle
         * @see #TitlePageIndicator_footerIndicatorUnderlinePadding
         * @see #TitlePageIndicator_footerLineHeight
         * @see #TitlePageIndicator_footerPadding
         * @see #TitlePageIndicator_linePosition
         * @see #TitlePageIndicator_selectedBold
         * @see #TitlePageIndicator_selectedColor_
         * @see #TitlePageIndicator_titlePadding
         * @see #TitlePageIndicator_topPadding
         */
        public static final int[] TitlePageIndicator = {
            0x01010095, 0x01010098, 0x010100d4, 0x7f010016, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
            0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a
        };
        /**
         * <attr name="android:background" />
         */
        public static final int TitlePageIndicator_android_background = 2;
        /**
         * <attr name="android:textColor" />
         */
        public static final int TitlePageIndicator_android_textColor = 1;
        /**
         * <attr name="android:textSize" />
         */
        public static final int TitlePageIndicator_android_textSize = 0;
        /**
         * <attr name="clipPadding" />
         */
        public static final int TitlePageIndicator_clipPadding = 4;
        /**
         * <attr name="footerColor" />
         */
        public static final int TitlePageIndicator_footerColor = 5;
        /**
         * <attr name="footerIndicatorHeight" />
         */
        public static final int TitlePageIndicator_footerIndicatorHeight = 8;
        /**
         * <attr name="footerIndicatorStyle" />
         */
        public static final int TitlePageIndicator_footerIndicatorStyle = 7;
        /**
         * <attr name="footerIndicatorUnderlinePadding" />
         */
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        /**
         * <attr name="footerLineHeight" />
         */
        public static final int TitlePageIndicator_footerLineHeight = 6;
        /**
         * <attr name="footerPadding" />
         */
        public static final int TitlePageIndicator_footerPadding = 10;
        /**
         * <attr name="linePosition" />
         */
        public static final int TitlePageIndicator_linePosition = 11;
        /**
         * <attr name="selectedBold" />
         */
        public static final int TitlePageIndicator_selectedBold = 12;
        /**
         * <attr name="selectedColor" />
         */
        public static final int TitlePageIndicator_selectedColor_ = 3;
        /**
         * <attr name="titlePadding" />
         */
        public static final int TitlePageIndicator_titlePadding = 13;
        /**
         * <attr name="topPadding" />
         */
        public static final int TitlePageIndicator_topPadding = 14;
        /**
         * Attributes that can be used with a UnderlinePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fadeDelay com.melveza.master:fadeDelay}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fadeLength com.melveza.master:fadeLength}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fades com.melveza.master:fades}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_selectedColor_ com.melveza.master:selectedColor}</code></td><td></td></tr>
         * </table>
         * @see #UnderlinePageIndicator_android_background
         * @see #UnderlinePageIndicator_fadeDelay
         * @see #UnderlinePageIndicator_fadeLength
         * @see #UnderlinePageIndicator_fades
         * @see #UnderlinePageIndicator_selectedColor_
         */
        public static final int[] UnderlinePageIndicator = {
            0x010100d4, 0x7f010016, 0x7f01002b, 0x7f01002c, 0x7f01002d
        };
        /**
         * <attr name="android:background" />
         */
        public static final int UnderlinePageIndicator_android_background = 0;
        /**
         * <attr name="fadeDelay" />
         */
        public static final int UnderlinePageIndicator_fadeDelay = 3;
        /**
         * <attr name="fadeLength" />
         */
        public static final int UnderlinePageIndicator_fadeLength = 4;
        /**
         * <attr name="fades" />
         */
        public static final int UnderlinePageIndicator_fades = 2;
        /**
         * <attr name="selectedColor" />
         */
        public static final int UnderlinePageIndicator_selectedColor_ = 1;
        /**
         * Attrs for view pager indicator<br/>
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle com.melveza.master:vpiCirclePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiIconPageIndicatorStyle com.melveza.master:vpiIconPageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiLinePageIndicatorStyle com.melveza.master:vpiLinePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiTabPageIndicatorStyle com.melveza.master:vpiTabPageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle com.melveza.master:vpiTitlePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle com.melveza.master:vpiUnderlinePageIndicatorStyle}</code></td><td></td></tr>
         * </table>
         * @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiIconPageIndicatorStyle
         * @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
         * @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
         */
        public static final int[] ViewPagerIndicator = {
            0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014
        };
        /**
         * Default style for CirclePageIndicator
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        /**
         * Default style for IconPageIndicator
         */
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        /**
         * Default style for LinePageIndicator
         */
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        /**
         * Default style for TabPageIndicator
         */
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        /**
         * Default style for TitlePageIndicator
         */
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        /**
         * Default style for UnderlinePageIndicator
         */
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    };
}
