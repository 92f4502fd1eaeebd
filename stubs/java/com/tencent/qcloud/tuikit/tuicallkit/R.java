/* Stand-in for the R class of the TUICallKit library (com.tencent.qcloud.tuikit.tuicallkit) in this build. */
package com.tencent.qcloud.tuikit.tuicallkit;

/**
 * The ids and layouts the call-kit binding classes name. The library and its layouts are not part
 * of this build, so the values only need to be distinct.
 */
public final class R {
    public static final class id {
        public static final int bottom_line = 0x7e010001;
        public static final int bottom_wrapper_2 = 0x7e010002;
        public static final int btn_call_edit = 0x7e010003;
        public static final int btn_clear = 0x7e010004;
        public static final int btn_edit_done = 0x7e010005;
        public static final int btn_group_ok = 0x7e010006;
        public static final int btn_start_call = 0x7e010007;
        public static final int call_icon = 0x7e010008;
        public static final int call_media_type = 0x7e010009;
        public static final int cb_call_select = 0x7e01000a;
        public static final int cl_info = 0x7e01000b;
        public static final int cl_record_title = 0x7e01000c;
        public static final int float_audioView = 0x7e01000d;
        public static final int gl_horizontal_top = 0x7e01000e;
        public static final int group_layout_manager = 0x7e01000f;
        public static final int group_user_avatar = 0x7e010010;
        public static final int group_user_check_box = 0x7e010011;
        public static final int group_user_hint = 0x7e010012;
        public static final int group_user_name = 0x7e010013;
        public static final int img_avatar = 0x7e010014;
        public static final int img_call_delete = 0x7e010015;
        public static final int img_call_details = 0x7e010016;
        public static final int img_camera = 0x7e010017;
        public static final int img_float_avatar = 0x7e010018;
        public static final int img_handsfree = 0x7e010019;
        public static final int img_hangup = 0x7e01001a;
        public static final int img_head = 0x7e01001b;
        public static final int img_loading = 0x7e01001c;
        public static final int img_mute = 0x7e01001d;
        public static final int img_switch_camera = 0x7e01001e;
        public static final int iv_audio_input = 0x7e01001f;
        public static final int iv_handsfree = 0x7e010020;
        public static final int iv_mute = 0x7e010021;
        public static final int iv_user_avatar = 0x7e010022;
        public static final int ll_answer = 0x7e010023;
        public static final int ll_call_delete = 0x7e010024;
        public static final int ll_call_item = 0x7e010025;
        public static final int ll_call_item_left = 0x7e010026;
        public static final int ll_cancel = 0x7e010027;
        public static final int ll_decline = 0x7e010028;
        public static final int ll_handsfree = 0x7e010029;
        public static final int ll_hangup = 0x7e01002a;
        public static final int ll_mute = 0x7e01002b;
        public static final int ll_open_camera = 0x7e01002c;
        public static final int ll_other_user_container = 0x7e01002d;
        public static final int ll_switch_audio = 0x7e01002e;
        public static final int recycle_view_list = 0x7e01002f;
        public static final int rl_add_user_view = 0x7e010030;
        public static final int rl_container = 0x7e010031;
        public static final int rl_float_view = 0x7e010032;
        public static final int rl_group_function = 0x7e010033;
        public static final int rl_image_function = 0x7e010034;
        public static final int rl_image_head = 0x7e010035;
        public static final int rl_single_audio_view = 0x7e010036;
        public static final int rl_single_function = 0x7e010037;
        public static final int rl_single_video_user = 0x7e010038;
        public static final int rl_switch_audio = 0x7e010039;
        public static final int rl_video_container = 0x7e01003a;
        public static final int rl_video_view = 0x7e01003b;
        public static final int rv_user_list = 0x7e01003c;
        public static final int switch_camera = 0x7e01003d;
        public static final int tab_layout = 0x7e01003e;
        public static final int toolbar_group = 0x7e01003f;
        public static final int tv_call_delete = 0x7e010040;
        public static final int tv_call_hint = 0x7e010041;
        public static final int tv_call_status = 0x7e010042;
        public static final int tv_call_time = 0x7e010043;
        public static final int tv_call_title = 0x7e010044;
        public static final int tv_call_user_id = 0x7e010045;
        public static final int tv_clear_call_history = 0x7e010046;
        public static final int tv_clear_cancel = 0x7e010047;
        public static final int tv_dialing = 0x7e010048;
        public static final int tv_float_hint = 0x7e010049;
        public static final int tv_float_time = 0x7e01004a;
        public static final int tv_group_call_hint = 0x7e01004b;
        public static final int tv_group_time = 0x7e01004c;
        public static final int tv_image_time = 0x7e01004d;
        public static final int tv_mic = 0x7e01004e;
        public static final int tv_name = 0x7e01004f;
        public static final int tv_reject = 0x7e010050;
        public static final int tv_single_call_hint = 0x7e010051;
        public static final int tv_single_time = 0x7e010052;
        public static final int tv_speaker = 0x7e010053;
        public static final int tv_user_name = 0x7e010054;
        public static final int tv_video_tag = 0x7e010055;
        public static final int tx_cloud_view = 0x7e010056;
        public static final int view_line = 0x7e010057;
    }

    public static final class layout {
        public static final int tuicalling_background_group_view = 0x7e020001;
        public static final int tuicalling_background_image_view = 0x7e020002;
        public static final int tuicalling_background_single_view = 0x7e020003;
        public static final int tuicalling_base_activity = 0x7e020004;
        public static final int tuicalling_floatwindow_layout = 0x7e020005;
        public static final int tuicalling_funcation_view_audio = 0x7e020006;
        public static final int tuicalling_funcation_view_audio_waiting = 0x7e020007;
        public static final int tuicalling_funcation_view_video = 0x7e020008;
        public static final int tuicalling_funcation_view_video_inviting = 0x7e020009;
        public static final int tuicalling_group_user_layout = 0x7e02000a;
        public static final int tuicalling_single_video_user_view = 0x7e02000b;
        public static final int tuicalling_switch_audio_view = 0x7e02000c;
        public static final int tuicalling_user_view = 0x7e02000d;
        public static final int tuicallkit_activity_group_user = 0x7e02000e;
        public static final int tuicallkit_group_user_list_item = 0x7e02000f;
        public static final int tuicallkit_item_head_view = 0x7e020010;
        public static final int tuicallkit_layout_call_list_item = 0x7e020011;
        public static final int tuicallkit_layout_call_list_item_sub = 0x7e020012;
        public static final int tuicallkit_record_dialog = 0x7e020013;
        public static final int tuicallkit_record_fragment_main = 0x7e020014;
    }
}
