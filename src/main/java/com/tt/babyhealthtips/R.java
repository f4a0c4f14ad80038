package com.tt.babyhealthtips;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int anim_fade_in=0x7f040000;
        public static final int anim_fade_out=0x7f040001;
        public static final int disappear=0x7f040002;
        public static final int grow_from_bottom=0x7f040003;
        public static final int grow_from_bottomleft_to_topright=0x7f040004;
        public static final int grow_from_bottomright_to_topleft=0x7f040005;
        public static final int grow_from_top=0x7f040006;
        public static final int grow_from_topleft_to_bottomright=0x7f040007;
        public static final int grow_from_topright_to_bottomleft=0x7f040008;
        public static final int pump_bottom=0x7f040009;
        public static final int pump_top=0x7f04000a;
        public static final int rail=0x7f04000b;
        public static final int shrink_from_bottom=0x7f04000c;
        public static final int shrink_from_bottomleft_to_topright=0x7f04000d;
        public static final int shrink_from_bottomright_to_topleft=0x7f04000e;
        public static final int shrink_from_top=0x7f04000f;
        public static final int shrink_from_topleft_to_bottomright=0x7f040010;
        public static final int shrink_from_topright_to_bottomleft=0x7f040011;
        public static final int view_transition_in_left=0x7f040012;
        public static final int view_transition_in_right=0x7f040013;
        public static final int view_transition_out_left=0x7f040014;
        public static final int view_transition_out_right=0x7f040015;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int text_black=0x7f080000;
        public static final int text_blue=0x7f080002;
        public static final int text_gray=0x7f080005;
        public static final int text_orange=0x7f080004;
        public static final int text_pink=0x7f080003;
        public static final int text_while=0x7f080001;
    }
    public static final class drawable {
        public static final int aboutus_hover=0x7f020000;
        public static final int action_item_btn=0x7f020001;
        public static final int action_item_selected=0x7f020002;
        public static final int arrow_down=0x7f020003;
        public static final int arrow_left=0x7f020004;
        public static final int arrow_right=0x7f020005;
        public static final int arrow_up=0x7f020006;
        public static final int bgr=0x7f020007;
        public static final int button_disclaimer=0x7f020008;
        public static final int cloud=0x7f020009;
        public static final int dashboard_icon1=0x7f02000a;
        public static final int dashboard_icon2=0x7f02000b;
        public static final int dashboard_icon3=0x7f02000c;
        public static final int dashboard_icon4=0x7f02000d;
        public static final int dashboard_icon5=0x7f02000e;
        public static final int dashboard_icon6=0x7f02000f;
        public static final int dashboardcomingsoon=0x7f020010;
        public static final int detailhead=0x7f020011;
        public static final int disclaimer=0x7f020012;
        public static final int disclaimerclicked=0x7f020013;
        public static final int generic_hover=0x7f020014;
        public static final int healthtip_shakephone=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int icon1_hover=0x7f020017;
        public static final int icon1clicked=0x7f020018;
        public static final int icon2_hover=0x7f020019;
        public static final int icon2clicked=0x7f02001a;
        public static final int icon3_hover=0x7f02001b;
        public static final int icon3clicked=0x7f02001c;
        public static final int icongeneric=0x7f02001d;
        public static final int icongenericclicked=0x7f02001e;
        public static final int left=0x7f02001f;
        public static final int popup=0x7f020020;
        public static final int row_bg1=0x7f020021;
        public static final int setting=0x7f020022;
        public static final int slide_left=0x7f020023;
        public static final int slide_right=0x7f020024;
        public static final int splashscreen=0x7f020025;
        public static final int wheel_bg=0x7f020026;
        public static final int wheel_val=0x7f020027;
    }
    public static final class id {
        public static final int Health_scroll=0x7f090035;
        public static final int LinearLayout01=0x7f090000;
        public static final int LinearLayout02=0x7f090002;
        public static final int TextView02=0x7f090006;
        public static final int adLayout=0x7f090007;
        public static final int arrow_down=0x7f090027;
        public static final int arrow_up=0x7f090026;
        public static final int btnDOB=0x7f09002e;
        public static final int btnSave=0x7f090032;
        public static final int btnTime=0x7f090031;
        public static final int categ1=0x7f090013;
        public static final int categ2=0x7f090014;
        public static final int categ3=0x7f090015;
        public static final int descriptionLayout=0x7f09001d;
        public static final int footer=0x7f090023;
        public static final int generic=0x7f090011;
        public static final int header=0x7f09001f;
        public static final int imageView1=0x7f090020;
        public static final int imageView2=0x7f09003a;
        public static final int imageView4=0x7f090017;
        public static final int imageView5=0x7f090018;
        public static final int imageView6=0x7f090019;
        public static final int imagehelp=0x7f09001b;
        public static final int img_arrow_left=0x7f09003e;
        public static final int img_arrow_right=0x7f090040;
        public static final int linearDOB=0x7f09002c;
        public static final int linearLayout01=0x7f090001;
        public static final int linearLayout02=0x7f090003;
        public static final int linearLayout1=0x7f090005;
        public static final int linearLayout17=0x7f090039;
        public static final int linearLayout2=0x7f09000d;
        public static final int linearLayout3=0x7f090016;
        public static final int linearLayout4=0x7f090012;
        public static final int linearLayout5=0x7f09000a;
        public static final int linearLayout6=0x7f090010;
        public static final int linearTime=0x7f09002f;
        public static final int listView1=0x7f090022;
        public static final int ll_baby_picture=0x7f09000e;
        public static final int ll_bottom=0x7f09000c;
        public static final int ll_date_popup=0x7f090008;
        public static final int ll_overlap_animation=0x7f09003b;
        public static final int ll_overlap_left=0x7f09003d;
        public static final int ll_overlap_right=0x7f09003f;
        public static final int ll_overlap_top=0x7f09003c;
        public static final int ll_sub_bottom=0x7f09001a;
        public static final int main_linear=0x7f090034;
        public static final int relative_layout_healthtip=0x7f090033;
        public static final int rowContainer=0x7f09001c;
        public static final int scrl=0x7f09000b;
        public static final int scroller=0x7f090024;
        public static final int settingContainer=0x7f090028;
        public static final int textDate=0x7f090021;
        public static final int textDesc=0x7f09001e;
        public static final int textView1=0x7f09002a;
        public static final int textView21=0x7f09002d;
        public static final int textView22=0x7f090030;
        public static final int textView3=0x7f090004;
        public static final int textView4=0x7f090038;
        public static final int textheader=0x7f090029;
        public static final int toggleNotif=0x7f09002b;
        public static final int tracks=0x7f090025;
        public static final int tv_ok=0x7f090009;
        public static final int txt_dash_healthtip=0x7f09000f;
        public static final int txt_health_details=0x7f090037;
        public static final int txt_health_fromto=0x7f090036;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int action_item_horizontal=0x7f030001;
        public static final int action_item_vertical=0x7f030002;
        public static final int dashboard=0x7f030003;
        public static final int healthtip_list_row=0x7f030004;
        public static final int healthtips_list=0x7f030005;
        public static final int horiz_separator=0x7f030006;
        public static final int main=0x7f030007;
        public static final int popup_horizontal=0x7f030008;
        public static final int popup_vertical=0x7f030009;
        public static final int setting=0x7f03000a;
        public static final int tip_of_the_day=0x7f03000b;
    }
    public static final class raw {
        public static final int splash=0x7f050000;
    }
    public static final class string {
        public static final int aboutUs=0x7f070003;
        public static final int app_name=0x7f070001;
        public static final int hello=0x7f070000;
        public static final int showNotif=0x7f070002;
    }
    public static final class style {
        public static final int Animations=0x7f060007;
        public static final int Animations_PopDownMenu=0x7f060008;
        public static final int Animations_PopDownMenu_Center=0x7f060009;
        public static final int Animations_PopDownMenu_Left=0x7f06000a;
        public static final int Animations_PopDownMenu_Reflect=0x7f06000c;
        public static final int Animations_PopDownMenu_Right=0x7f06000b;
        public static final int Animations_PopUpMenu=0x7f06000d;
        public static final int Animations_PopUpMenu_Center=0x7f06000e;
        public static final int Animations_PopUpMenu_Left=0x7f06000f;
        public static final int Animations_PopUpMenu_Reflect=0x7f060011;
        public static final int Animations_PopUpMenu_Right=0x7f060010;
        public static final int CodeFont=0x7f060006;
        public static final int Header=0x7f060000;
        public static final int bold=0x7f060005;
        public static final int cloudMargin=0x7f060001;
        public static final int home=0x7f060003;
        public static final int mediumText=0x7f060002;
        public static final int profileText=0x7f060004;
    }
}
