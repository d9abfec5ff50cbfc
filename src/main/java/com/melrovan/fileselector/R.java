package com.melrovan.fileselector;

public final class R {
    public static final class string {
        public static final int action_settings=2131296664;
        public static final int app_name=2131296699;
        public static final int hello_world=2131296818;
        public static final int latest=2131297313;
        public static final int look=2131297314;
        public static final int office=2131297315;
        public static final int other=2131297316;
        public static final int pdf=2131297322;
        public static final int search=2131296419;
        public static final int select=2131297323;
    }
    public static final class color {
        public static final int actionbar_bg=2131623960;
        public static final int alpha_black=2131623970;
        public static final int alpha_white=2131623971;
        public static final int bg_color=2131623983;
        public static final int bg_color_deep=2131623986;
        public static final int bg_gray=2131623987;
        public static final int black=2131623989;
        public static final int black_half=2131623991;
        public static final int blue=2131623992;
        public static final int clear_white=2131624026;
        public static final int dark_black=2131624042;
        public static final int gray_bg=2131624085;
        public static final int gray_line=2131624086;
        public static final int gray_select=2131624089;
        public static final int green=2131624090;
        public static final int green_l_x=2131624092;
        public static final int green_x=2131624093;
        public static final int half_black=2131624096;
        public static final int holo_blue_dark=2131624100;
        public static final int holo_blue_light=2131624101;
        public static final int holo_green_dark=2131624102;
        public static final int holo_green_light=2131624103;
        public static final int line_gray=2131624138;
        public static final int main_bg=2131624142;
        public static final int no_color=2131624155;
        public static final int orange=2131624158;
        public static final int switch_model=2131624179;
        public static final int test=2131624189;
        public static final int test_d=2131624190;
        public static final int text_color=2131624192;
        public static final int text_g=2131624195;
        public static final int text_gray=2131624196;
        public static final int text_l=2131624197;
        public static final int text_l_g=2131624198;
        public static final int text_lg=2131624199;
        public static final int toolbar_bg=2131624204;
        public static final int white=2131623950;
    }
    public static final class drawable {
        public static final int bg_btn_search_no=2130837638;
        public static final int bg_btn_search_yes=2130837639;
        public static final int btn_search=2130837666;
        public static final int camera_click=2130837674;
        public static final int ic_arrow_back_white_36dp=2130837895;
        public static final int ic_assignment_turned_in_black_36dp=2130837896;
        public static final int ic_circle_gray=2130837910;
        public static final int ic_details_white_36dp=2130837929;
        public static final int ic_filter_4_black_36dp=2130837946;
        public static final int ic_folder=2130837947;
        public static final int ic_folder_fast=2130837948;
        public static final int ic_hourglass_empty_white_36dp=2130837982;
        public static final int ic_launcher=2130837988;
        public static final int ic_map_black_24dp=2130837991;
        public static final int ic_picture_as_pdf_black_36dp=2130838007;
        public static final int ic_query_builder_black_36dp=2130838011;
        public static final int ic_search_black_36dp=2130838016;
        public static final int ic_swap_vert_white_36dp=2130838024;
        public static final int ic_voicemail_black_36dp=2130838029;
        public static final int listview_click_whilte=2130838152;
        public static final int mz_ic_list_doc_small=2130838178;
        public static final int mz_ic_list_pdf_small=2130838179;
        public static final int mz_ic_list_ppt_small=2130838180;
        public static final int mz_ic_list_txt_small=2130838181;
        public static final int mz_ic_list_unknow_small=2130838182;
        public static final int mz_ic_list_xls_small=2130838183;
        public static final int re_click_g=2130838218;
    }
    public static final class id {
        public static final int drawer_layout=2131755265;
        public static final int et_search=2131755330;
        public static final int head=2131755175;
        public static final int iv_head0=2131755269;
        public static final int iv_photo=2131755599;
        public static final int iv_search=2131756099;
        public static final int iv_select=2131755603;
        public static final int left=2131755125;
        public static final int lin_item=2131755604;
        public static final int lv_file=2131755332;
        public static final int lv_search=2131755554;
        public static final int re_checked=2131755602;
        public static final int re_filter=2131755818;
        public static final int re_home=2131755783;
        public static final int re_menu_home=2131755268;
        public static final int re_order=2131755819;
        public static final int tv_home=2131755785;
        public static final int tv_sbtitle=2131755601;
        public static final int tv_title=2131755271;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=2131361823;
        public static final int activity_vertical_margin=2131361829;
        public static final int adapter_h=2131361912;
    }
    public static final class layout {
        public static final int activity_abc=2130968655;
        public static final int activity_main=2130968685;
        public static final int activity_search=2130968692;
        public static final int activity_selectfile=2130968693;
        public static final int adapter_file_view=2130968705;
        public static final int adapter_folder_view=2130968706;
        public static final int head_file=2130968829;
        public static final int head_search=2130968833;
        public static final int part_filter=2130968923;
    }
}
