package com.cm.huashen.mi;

public final class R {

    public static final class dimen {
        public static final int view_dimen_2696 = 0x7f03081e;

        public static final int view_dimen_2697 = 0x7f03081f;

        public static final int view_dimen_2698 = 0x7f030820;

        public static final int view_dimen_2699 = 0x7f030821;

        public static final int view_dimen_27 = 0x7f030822;

        public static final int view_dimen_270 = 0x7f030823;

        public static final int view_dimen_2700 = 0x7f030824;

        public static final int view_dimen_2701 = 0x7f030825;

        public static final int view_dimen_2702 = 0x7f030826;

        public static final int view_dimen_2703 = 0x7f030827;

        public static final int view_dimen_2704 = 0x7f030828;

        public static final int view_dimen_2705 = 0x7f030829;

        public static final int view_dimen_2706 = 0x7f03082a;

        public static final int view_dimen_2707 = 0x7f03082b;

        public static final int view_dimen_2708 = 0x7f03082c;

        public static final int view_dimen_2709 = 0x7f03082d;

        public static final int view_dimen_271 = 0x7f03082e;

        public static final int view_dimen_2710 = 0x7f03082f;

        public static final int view_dimen_2711 = 0x7f030830;

        public static final int view_dimen_2712 = 0x7f030831;

        public static final int view_dimen_2713 = 0x7f030832;

        public static final int view_dimen_2714 = 0x7f030833;

        public static final int view_dimen_2715 = 0x7f030834;

        public static final int view_dimen_2716 = 0x7f030835;

        public static final int view_dimen_2717 = 0x7f030836;

        public static final int view_dimen_2718 = 0x7f030837;

        public static final int view_dimen_2719 = 0x7f030838;

        public static final int view_dimen_272 = 0x7f030839;

        public static final int view_dimen_2720 = 0x7f03083a;

        public static final int view_dimen_2721 = 0x7f03083b;

        public static final int view_dimen_2722 = 0x7f03083c;

        public static final int view_dimen_2723 = 0x7f03083d;

        public static final int view_dimen_2724 = 0x7f03083e;

        public static final int view_dimen_2725 = 0x7f03083f;

        public static final int view_dimen_2726 = 0x7f030840;

        public static final int view_dimen_2727 = 0x7f030841;

        public static final int view_dimen_2728 = 0x7f030842;

        public static final int view_dimen_2729 = 0x7f030843;

        public static final int view_dimen_273 = 0x7f030844;

        public static final int view_dimen_2730 = 0x7f030845;

        public static final int view_dimen_2731 = 0x7f030846;

        public static final int view_dimen_2732 = 0x7f030847;

        public static final int view_dimen_2733 = 0x7f030848;

        public static final int view_dimen_2734 = 0x7f030849;

        public static final int view_dimen_2735 = 0x7f03084a;

        public static final int view_dimen_2736 = 0x7f03084b;

        public static final int view_dimen_2737 = 0x7f03084c;

        public static final int view_dimen_2738 = 0x7f03084d;

        public static final int view_dimen_2739 = 0x7f03084e;

        public static final int view_dimen_274 = 0x7f03084f;

        public static final int view_dimen_2740 = 0x7f030850;

        public static final int view_dimen_2741 = 0x7f030851;

        public static final int view_dimen_2742 = 0x7f030852;

        public static final int view_dimen_2743 = 0x7f030853;

        public static final int view_dimen_2744 = 0x7f030854;

        public static final int view_dimen_2745 = 0x7f030855;

        public static final int view_dimen_2746 = 0x7f030856;

        public static final int view_dimen_2747 = 0x7f030857;

        public static final int view_dimen_2748 = 0x7f030858;

        public static final int view_dimen_2749 = 0x7f030859;

        public static final int view_dimen_275 = 0x7f03085a;

        public static final int view_dimen_2750 = 0x7f03085b;

        public static final int view_dimen_2751 = 0x7f03085c;

        public static final int view_dimen_2752 = 0x7f03085d;

        public static final int view_dimen_2753 = 0x7f03085e;

        public static final int view_dimen_2754 = 0x7f03085f;

        public static final int view_dimen_2755 = 0x7f030860;

        public static final int view_dimen_2756 = 0x7f030861;

        public static final int view_dimen_2757 = 0x7f030862;

        public static final int view_dimen_2758 = 0x7f030863;

        public static final int view_dimen_2759 = 0x7f030864;

        public static final int view_dimen_276 = 0x7f030865;

        public static final int view_dimen_2760 = 0x7f030866;

        public static final int view_dimen_2761 = 0x7f030867;

        public static final int view_dimen_2762 = 0x7f030868;

        public static final int view_dimen_2763 = 0x7f030869;

        public static final int view_dimen_2764 = 0x7f03086a;

        public static final int view_dimen_2765 = 0x7f03086b;

        public static final int view_dimen_2766 = 0x7f03086c;

        public static final int view_dimen_2767 = 0x7f03086d;

        public static final int view_dimen_2768 = 0x7f03086e;

        public static final int view_dimen_2769 = 0x7f03086f;

        public static final int view_dimen_277 = 0x7f030870;

        public static final int view_dimen_2770 = 0x7f030871;

        public static final int view_dimen_2771 = 0x7f030872;

        public static final int view_dimen_2772 = 0x7f030873;

        public static final int view_dimen_2773 = 0x7f030874;

        public static final int view_dimen_2774 = 0x7f030875;

        public static final int view_dimen_2775 = 0x7f030876;

        public static final int view_dimen_2776 = 0x7f030877;

        public static final int view_dimen_2777 = 0x7f030878;

        public static final int view_dimen_2778 = 0x7f030879;

        public static final int view_dimen_2779 = 0x7f03087a;

        public static final int view_dimen_278 = 0x7f03087b;

        public static final int view_dimen_2780 = 0x7f03087c;

        public static final int view_dimen_2781 = 0x7f03087d;

        public static final int view_dimen_2782 = 0x7f03087e;

        public static final int view_dimen_2783 = 0x7f03087f;

        public static final int view_dimen_2784 = 0x7f030880;

        public static final int view_dimen_2785 = 0x7f030881;

        public static final int view_dimen_2786 = 0x7f030882;

        public static final int view_dimen_2787 = 0x7f030883;

        public static final int view_dimen_2788 = 0x7f030884;

        public static final int view_dimen_2789 = 0x7f030885;

        public static final int view_dimen_279 = 0x7f030886;

        public static final int view_dimen_2790 = 0x7f030887;

        public static final int view_dimen_2791 = 0x7f030888;

        public static final int view_dimen_2792 = 0x7f030889;

        public static final int view_dimen_2793 = 0x7f03088a;

        public static final int view_dimen_2794 = 0x7f03088b;

        public static final int view_dimen_2795 = 0x7f03088c;

        public static final int view_dimen_2796 = 0x7f03088d;

        public static final int view_dimen_2797 = 0x7f03088e;

        public static final int view_dimen_2798 = 0x7f03088f;

        public static final int view_dimen_2799 = 0x7f030890;

        public static final int view_dimen_28 = 0x7f030891;

        public static final int view_dimen_280 = 0x7f030892;

        public static final int view_dimen_2800 = 0x7f030893;

        public static final int view_dimen_2801 = 0x7f030894;

        public static final int view_dimen_2802 = 0x7f030895;

        public static final int view_dimen_2803 = 0x7f030896;

        public static final int view_dimen_2804 = 0x7f030897;

        public static final int view_dimen_2805 = 0x7f030898;

        public static final int view_dimen_2806 = 0x7f030899;

        public static final int view_dimen_2807 = 0x7f03089a;

        public static final int view_dimen_2808 = 0x7f03089b;

        public static final int view_dimen_2809 = 0x7f03089c;

        public static final int view_dimen_281 = 0x7f03089d;

        public static final int view_dimen_2810 = 0x7f03089e;

        public static final int view_dimen_2811 = 0x7f03089f;

        public static final int view_dimen_2812 = 0x7f0308a0;

        public static final int view_dimen_2813 = 0x7f0308a1;

        public static final int view_dimen_2814 = 0x7f0308a2;

        public static final int view_dimen_2815 = 0x7f0308a3;

        public static final int view_dimen_2816 = 0x7f0308a4;

        public static final int view_dimen_2817 = 0x7f0308a5;

        public static final int view_dimen_2818 = 0x7f0308a6;

        public static final int view_dimen_2819 = 0x7f0308a7;

        public static final int view_dimen_282 = 0x7f0308a8;

        public static final int view_dimen_2820 = 0x7f0308a9;

        public static final int view_dimen_2821 = 0x7f0308aa;

        public static final int view_dimen_2822 = 0x7f0308ab;

        public static final int view_dimen_2823 = 0x7f0308ac;

        public static final int view_dimen_2824 = 0x7f0308ad;

        public static final int view_dimen_2825 = 0x7f0308ae;

        public static final int view_dimen_2826 = 0x7f0308af;

        public static final int view_dimen_2827 = 0x7f0308b0;

        public static final int view_dimen_2828 = 0x7f0308b1;

        public static final int view_dimen_2829 = 0x7f0308b2;

        public static final int view_dimen_283 = 0x7f0308b3;

        public static final int view_dimen_2830 = 0x7f0308b4;

        public static final int view_dimen_2831 = 0x7f0308b5;

        public static final int view_dimen_2832 = 0x7f0308b6;

        public static final int view_dimen_2833 = 0x7f0308b7;

        public static final int view_dimen_2834 = 0x7f0308b8;

        public static final int view_dimen_2835 = 0x7f0308b9;

        public static final int view_dimen_2836 = 0x7f0308ba;

        public static final int view_dimen_2837 = 0x7f0308bb;

        public static final int view_dimen_2838 = 0x7f0308bc;

        public static final int view_dimen_2839 = 0x7f0308bd;

        public static final int view_dimen_284 = 0x7f0308be;

        public static final int view_dimen_2840 = 0x7f0308bf;

        public static final int view_dimen_2841 = 0x7f0308c0;

        public static final int view_dimen_2842 = 0x7f0308c1;

        public static final int view_dimen_2843 = 0x7f0308c2;

        public static final int view_dimen_2844 = 0x7f0308c3;

        public static final int view_dimen_2845 = 0x7f0308c4;

        public static final int view_dimen_2846 = 0x7f0308c5;

        public static final int view_dimen_2847 = 0x7f0308c6;

        public static final int view_dimen_2848 = 0x7f0308c7;

        public static final int view_dimen_2849 = 0x7f0308c8;

        public static final int view_dimen_285 = 0x7f0308c9;

        public static final int view_dimen_2850 = 0x7f0308ca;

        public static final int view_dimen_2851 = 0x7f0308cb;

        public static final int view_dimen_2852 = 0x7f0308cc;

        public static final int view_dimen_2853 = 0x7f0308cd;

        public static final int view_dimen_2854 = 0x7f0308ce;

        public static final int view_dimen_2855 = 0x7f0308cf;

        public static final int view_dimen_2856 = 0x7f0308d0;

        public static final int view_dimen_2857 = 0x7f0308d1;

        public static final int view_dimen_2858 = 0x7f0308d2;

        public static final int view_dimen_2859 = 0x7f0308d3;

        public static final int view_dimen_286 = 0x7f0308d4;

        public static final int view_dimen_2860 = 0x7f0308d5;

        public static final int view_dimen_2861 = 0x7f0308d6;

        public static final int view_dimen_2862 = 0x7f0308d7;

        public static final int view_dimen_2863 = 0x7f0308d8;

        public static final int view_dimen_2864 = 0x7f0308d9;

        public static final int view_dimen_2865 = 0x7f0308da;

        public static final int view_dimen_2866 = 0x7f0308db;

        public static final int view_dimen_2867 = 0x7f0308dc;

        public static final int view_dimen_2868 = 0x7f0308dd;

        public static final int view_dimen_2869 = 0x7f0308de;

        public static final int view_dimen_287 = 0x7f0308df;

        public static final int view_dimen_2870 = 0x7f0308e0;

        public static final int view_dimen_2871 = 0x7f0308e1;

        public static final int view_dimen_2872 = 0x7f0308e2;

        public static final int view_dimen_2873 = 0x7f0308e3;

        public static final int view_dimen_2874 = 0x7f0308e4;

        public static final int view_dimen_2875 = 0x7f0308e5;

        public static final int view_dimen_2876 = 0x7f0308e6;

        public static final int view_dimen_2877 = 0x7f0308e7;

        public static final int view_dimen_2878 = 0x7f0308e8;

        public static final int view_dimen_2879 = 0x7f0308e9;

        public static final int view_dimen_288 = 0x7f0308ea;

        public static final int view_dimen_2880 = 0x7f0308eb;

        public static final int view_dimen_2881 = 0x7f0308ec;

        public static final int view_dimen_2882 = 0x7f0308ed;

        public static final int view_dimen_2883 = 0x7f0308ee;

        public static final int view_dimen_2884 = 0x7f0308ef;

        public static final int view_dimen_2885 = 0x7f0308f0;

        public static final int view_dimen_2886 = 0x7f0308f1;

        public static final int view_dimen_2887 = 0x7f0308f2;

        public static final int view_dimen_2888 = 0x7f0308f3;

        public static final int view_dimen_2889 = 0x7f0308f4;

        public static final int view_dimen_289 = 0x7f0308f5;

        public static final int view_dimen_2890 = 0x7f0308f6;

        public static final int view_dimen_2891 = 0x7f0308f7;

        public static final int view_dimen_2892 = 0x7f0308f8;

        public static final int view_dimen_2893 = 0x7f0308f9;

        public static final int view_dimen_2894 = 0x7f0308fa;

        public static final int view_dimen_2895 = 0x7f0308fb;

        public static final int view_dimen_2896 = 0x7f0308fc;

        public static final int view_dimen_2897 = 0x7f0308fd;

        public static final int view_dimen_2898 = 0x7f0308fe;

        public static final int view_dimen_2899 = 0x7f0308ff;

        public static final int view_dimen_29 = 0x7f030900;

        public static final int view_dimen_290 = 0x7f030901;

        public static final int view_dimen_2900 = 0x7f030902;

        public static final int view_dimen_2901 = 0x7f030903;

        public static final int view_dimen_2902 = 0x7f030904;

        public static final int view_dimen_2903 = 0x7f030905;

        public static final int view_dimen_2904 = 0x7f030906;

        public static final int view_dimen_2905 = 0x7f030907;

        public static final int view_dimen_2906 = 0x7f030908;

        public static final int view_dimen_2907 = 0x7f030909;

        public static final int view_dimen_2908 = 0x7f03090a;

        public static final int view_dimen_2909 = 0x7f03090b;

        public static final int view_dimen_291 = 0x7f03090c;

        public static final int view_dimen_2910 = 0x7f03090d;

        public static final int view_dimen_2911 = 0x7f03090e;

        public static final int view_dimen_2912 = 0x7f03090f;

        public static final int view_dimen_2913 = 0x7f030910;

        public static final int view_dimen_2914 = 0x7f030911;

        public static final int view_dimen_2915 = 0x7f030912;

        public static final int view_dimen_2916 = 0x7f030913;

        public static final int view_dimen_2917 = 0x7f030914;

        public static final int view_dimen_2918 = 0x7f030915;

        public static final int view_dimen_2919 = 0x7f030916;

        public static final int view_dimen_292 = 0x7f030917;

        public static final int view_dimen_2920 = 0x7f030918;

        public static final int view_dimen_2921 = 0x7f030919;

        public static final int view_dimen_2922 = 0x7f03091a;

        public static final int view_dimen_2923 = 0x7f03091b;

        public static final int view_dimen_2924 = 0x7f03091c;

        public static final int view_dimen_2925 = 0x7f03091d;

        public static final int view_dimen_2926 = 0x7f03091e;

        public static final int view_dimen_2927 = 0x7f03091f;

        public static final int view_dimen_2928 = 0x7f030920;

        public static final int view_dimen_2929 = 0x7f030921;

        public static final int view_dimen_293 = 0x7f030922;

        public static final int view_dimen_2930 = 0x7f030923;

        public static final int view_dimen_2931 = 0x7f030924;

        public static final int view_dimen_2932 = 0x7f030925;

        public static final int view_dimen_2933 = 0x7f030926;

        public static final int view_dimen_2934 = 0x7f030927;

        public static final int view_dimen_2935 = 0x7f030928;

        public static final int view_dimen_2936 = 0x7f030929;

        public static final int view_dimen_2937 = 0x7f03092a;

        public static final int view_dimen_2938 = 0x7f03092b;

        public static final int view_dimen_2939 = 0x7f03092c;

        public static final int view_dimen_294 = 0x7f03092d;

        public static final int view_dimen_2940 = 0x7f03092e;

        public static final int view_dimen_2941 = 0x7f03092f;

        public static final int view_dimen_2942 = 0x7f030930;

        public static final int view_dimen_2943 = 0x7f030931;

        public static final int view_dimen_2944 = 0x7f030932;

        public static final int view_dimen_2945 = 0x7f030933;

        public static final int view_dimen_2946 = 0x7f030934;

        public static final int view_dimen_2947 = 0x7f030935;

        public static final int view_dimen_2948 = 0x7f030936;

        public static final int view_dimen_2949 = 0x7f030937;

        public static final int view_dimen_295 = 0x7f030938;

        public static final int view_dimen_2950 = 0x7f030939;

        public static final int view_dimen_2951 = 0x7f03093a;

        public static final int view_dimen_2952 = 0x7f03093b;

        public static final int view_dimen_2953 = 0x7f03093c;

        public static final int view_dimen_2954 = 0x7f03093d;

        public static final int view_dimen_2955 = 0x7f03093e;

        public static final int view_dimen_2956 = 0x7f03093f;

        public static final int view_dimen_2957 = 0x7f030940;

        public static final int view_dimen_2958 = 0x7f030941;

        public static final int view_dimen_2959 = 0x7f030942;

        public static final int view_dimen_296 = 0x7f030943;

        public static final int view_dimen_2960 = 0x7f030944;

        public static final int view_dimen_2961 = 0x7f030945;

        public static final int view_dimen_2962 = 0x7f030946;

        public static final int view_dimen_2963 = 0x7f030947;

        public static final int view_dimen_2964 = 0x7f030948;

        public static final int view_dimen_2965 = 0x7f030949;

        public static final int view_dimen_2966 = 0x7f03094a;

        public static final int view_dimen_2967 = 0x7f03094b;

        public static final int view_dimen_2968 = 0x7f03094c;

        public static final int view_dimen_2969 = 0x7f03094d;

        public static final int view_dimen_297 = 0x7f03094e;

        public static final int view_dimen_2970 = 0x7f03094f;

        public static final int view_dimen_2971 = 0x7f030950;

        public static final int view_dimen_2972 = 0x7f030951;

        public static final int view_dimen_2973 = 0x7f030952;

        public static final int view_dimen_2974 = 0x7f030953;

        public static final int view_dimen_2975 = 0x7f030954;

        public static final int view_dimen_2976 = 0x7f030955;

        public static final int view_dimen_2977 = 0x7f030956;

        public static final int view_dimen_2978 = 0x7f030957;

        public static final int view_dimen_2979 = 0x7f030958;

        public static final int view_dimen_298 = 0x7f030959;

        public static final int view_dimen_2980 = 0x7f03095a;

        public static final int view_dimen_2981 = 0x7f03095b;

        public static final int view_dimen_2982 = 0x7f03095c;

        public static final int view_dimen_2983 = 0x7f03095d;

        public static final int view_dimen_2984 = 0x7f03095e;

        public static final int view_dimen_2985 = 0x7f03095f;

        public static final int view_dimen_2986 = 0x7f030960;

        public static final int view_dimen_2987 = 0x7f030961;

        public static final int view_dimen_2988 = 0x7f030962;

        public static final int view_dimen_2989 = 0x7f030963;

        public static final int view_dimen_299 = 0x7f030964;

        public static final int view_dimen_2990 = 0x7f030965;

        public static final int view_dimen_2991 = 0x7f030966;

        public static final int view_dimen_2992 = 0x7f030967;

        public static final int view_dimen_2993 = 0x7f030968;

        public static final int view_dimen_2994 = 0x7f030969;

        public static final int view_dimen_2995 = 0x7f03096a;

        public static final int view_dimen_2996 = 0x7f03096b;

        public static final int view_dimen_2997 = 0x7f03096c;

        public static final int view_dimen_2998 = 0x7f03096d;

        public static final int view_dimen_2999 = 0x7f03096e;

        public static final int view_dimen_3 = 0x7f03096f;

        public static final int view_dimen_30 = 0x7f030970;

        public static final int view_dimen_300 = 0x7f030971;

        public static final int view_dimen_3000 = 0x7f030972;

        public static final int view_dimen_301 = 0x7f030973;

        public static final int view_dimen_302 = 0x7f030974;

        public static final int view_dimen_303 = 0x7f030975;

        public static final int view_dimen_304 = 0x7f030976;

        public static final int view_dimen_305 = 0x7f030977;

        public static final int view_dimen_306 = 0x7f030978;

        public static final int view_dimen_307 = 0x7f030979;

        public static final int view_dimen_308 = 0x7f03097a;

        public static final int view_dimen_309 = 0x7f03097b;

        public static final int view_dimen_31 = 0x7f03097c;

        public static final int view_dimen_310 = 0x7f03097d;

        public static final int view_dimen_311 = 0x7f03097e;

        public static final int view_dimen_312 = 0x7f03097f;

        public static final int view_dimen_313 = 0x7f030980;

        public static final int view_dimen_314 = 0x7f030981;

        public static final int view_dimen_315 = 0x7f030982;

        public static final int view_dimen_316 = 0x7f030983;

        public static final int view_dimen_317 = 0x7f030984;

        public static final int view_dimen_318 = 0x7f030985;

        public static final int view_dimen_319 = 0x7f030986;

        public static final int view_dimen_32 = 0x7f030987;

        public static final int view_dimen_320 = 0x7f030988;

        public static final int view_dimen_321 = 0x7f030989;

        public static final int view_dimen_322 = 0x7f03098a;

        public static final int view_dimen_323 = 0x7f03098b;

        public static final int view_dimen_324 = 0x7f03098c;

        public static final int view_dimen_325 = 0x7f03098d;

        public static final int view_dimen_326 = 0x7f03098e;

        public static final int view_dimen_327 = 0x7f03098f;

        public static final int view_dimen_328 = 0x7f030990;

        public static final int view_dimen_329 = 0x7f030991;

        public static final int view_dimen_33 = 0x7f030992;

        public static final int view_dimen_330 = 0x7f030993;

        public static final int view_dimen_331 = 0x7f030994;

        public static final int view_dimen_332 = 0x7f030995;

        public static final int view_dimen_333 = 0x7f030996;

        public static final int view_dimen_334 = 0x7f030997;

        public static final int view_dimen_335 = 0x7f030998;

        public static final int view_dimen_336 = 0x7f030999;

        public static final int view_dimen_337 = 0x7f03099a;

        public static final int view_dimen_338 = 0x7f03099b;

        public static final int view_dimen_339 = 0x7f03099c;

        public static final int view_dimen_34 = 0x7f03099d;

        public static final int view_dimen_340 = 0x7f03099e;

        public static final int view_dimen_341 = 0x7f03099f;

        public static final int view_dimen_342 = 0x7f0309a0;

        public static final int view_dimen_343 = 0x7f0309a1;

        public static final int view_dimen_344 = 0x7f0309a2;

        public static final int view_dimen_345 = 0x7f0309a3;

    }
}
