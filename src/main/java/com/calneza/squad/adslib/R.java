package com.calneza.squad.adslib;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131099711;
        public static int shimmerPlaceHolder = 2131100484;
        public static int white = 2131100495;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_ads_ad = 2131231149;
        public static int bg_btn_install_ads = 2131231152;
        public static int icon_rate_active = 2131231312;
        public static int icon_rate_inactive = 2131231313;
        public static int lib_material_icon_ratingbar = 2131231336;
    }

    public static final class font {
        private font() {}

        public static int aquire_bold = 2131296256;
        public static int aquire_light = 2131296257;
        public static int aquire_regular = 2131296258;
    }

    public static final class id {
        private id() {}

        public static int ad_app_icon = 2131361866;
        public static int ad_body = 2131361867;
        public static int ad_call_to_action = 2131361868;
        public static int ad_container = 2131361869;
        public static int ad_headline = 2131361872;
        public static int ad_media = 2131361873;
        public static int ad_stars = 2131361875;
        public static int advertiser_text_view = 2131361882;
        public static int body_text_view = 2131361979;
        public static int btnLater = 2131361999;
        public static int btnRate = 2131362001;
        public static int cardIcon = 2131362012;
        public static int csMain = 2131362061;
        public static int cta_button = 2131362062;
        public static int guideline = 2131362195;
        public static int guideline2 = 2131362196;
        public static int icon = 2131362210;
        public static int icon_image_view = 2131362212;
        public static int imageView = 2131362219;
        public static int lavLoadingAds = 2131362282;
        public static int mediaView = 2131362343;
        public static int media_view_container = 2131362345;
        public static int middle = 2131362350;
        public static int options_view = 2131362438;
        public static int ratingBar = 2131362469;
        public static int shimmer_view_container = 2131362524;
        public static int star_rating_view = 2131362557;
        public static int textView2 = 2131362602;
        public static int textView3 = 2131362603;
        public static int text_view = 2131362607;
        public static int title_text_view = 2131362623;
        public static int tvLoadingAds = 2131362653;
        public static int tvTitle = 2131362661;
        public static int tv_api_level = 2131362663;
        public static int tv_description = 2131362664;
        public static int tv_name = 2131362665;
        public static int tv_version = 2131362666;
        public static int view = 2131362688;
        public static int view2 = 2131362689;
    }

    public static final class layout {
        private layout() {}

        public static int admob_ad_template_medium = 2131558443;
        public static int admob_ad_template_small = 2131558445;
        public static int banner_place_holder = 2131558461;
        public static int banner_shimmer_layout = 2131558462;
        public static int dialog_loading_ads_full_screen = 2131558497;
        public static int layout_rating_dialog = 2131558508;
        public static int max_ad_template_medium = 2131558528;
        public static int max_ad_template_small = 2131558529;
        public static int native_medium_place_holder = 2131558587;
        public static int native_medium_shimmer_layout = 2131558588;
        public static int native_small_place_holder = 2131558589;
        public static int native_small_shimmer_layout = 2131558590;
    }

    public static final class raw {
        private raw() {}

        public static int lib_rate = 2131886100;
        public static int loading_ads_full_screen = 2131886101;
    }

    public static final class string {
        private string() {}

        public static int app_id_test = 2131951704;
        public static int app_name = 2131951705;
        public static int app_open_id_test = 2131951706;
        public static int banner_collapsible_id_test = 2131951722;
        public static int banner_id_test = 2131951723;
        public static int dialog_five_star_title = 2131951817;
        public static int inter_id_test = 2131951854;
        public static int loading_ads = 2131951860;
        public static int maybe_later = 2131951903;
        public static int native_id_test = 2131951977;
        public static int rate = 2131952010;
        public static int rate_tips = 2131952011;
        public static int rewarded_id_test = 2131952014;
        public static int select_5_star_rating = 2131952027;
        public static int send_mail = 2131952029;
        public static int status_bar_notification_info_overflow = 2131952041;
        public static int subject_email = 2131952042;
    }

    public static final class style {
        private style() {}

        public static int lib_material_rating_style = 2132018373;
    }

    public static final class xml {
        private xml() {}

        public static int ads_config = 2132148224;
    }
}
