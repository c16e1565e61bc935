package com.dravanex.ndbestoffer.ndcis;

/**
 * Shared extra keys and request or result codes. Several ints repeat, so a receiver that matches
 * on the number alone cannot tell those senders apart.
 */
public class NDCConstant {

    //发送cart
    public final static int isBottom=1;//从 home 跳离 发送屏幕底部cart 动画由此
    public final static int isBottom_tv_add_to_cart=2;//从 goodsdetailActivity -详情按钮 跳离 发送cart 动画由此
    /**
     * Same value as isBottom (1), so a receiver comparing the number handles both the same way.
     */
    public final static int isBottom_rb_take_sample=1;//从 goodsdetailActivity -详情底部 跳离 发送cart 动画由此
    public final static int isBottom_tv_add_cart=11;//从 goodsdetailActivity -详情底部 跳离 发送cart 动画由此
    //发送到fragmentMsg
    public final static int isBottom_ShowfragmentMsg=10;


    public final static  String  MINEFLAG="mineflag";//mine 跳转到 Order 列表标识
    public final static  String  MINEFLAG_daifahuo="mineflag_daifahuo";//mine 跳转到 Order 列表标识 待发货
    public final static  String  MINEFLAG_daishouhuo="mineflag_daishouhuo";//mine 跳转到 Order 列表标识待收货
    public final static  String  MINEFLAG_nopayline="mineflag_nopayline";//mine 跳转到 Order 列表标识待付款或超期
    public final static  String  MINEFLAG_yiwancheng="mineflag_yiwancheng";//mine 跳转到 Order 列表标识待完成

    /**
     * This pair (18, 200) has the same values as add_ADDRESS_TO_ADDRESS and
     * add_ADDRESS_TO_ADDRESS_ok. Any comparison by number accepts either name.
     */
    public final static  int  ORDER_TO_ADDRESS=18;
    public final static  int  ORDER_TO_ADDRESS_RESULT=200;//TO_ADDRESSresult
    public final static  int  ORDER_TO_SELECTPAY=16;//跳登陆
    public final static  int  ORDER_TO_LVOICE=17;
    public final static  int  ORDER_TO_PACKING=101;
    public final static  int  ORDER_TO_PAY=100;
    public final static  int  ORDER_TO_INVOICE=102;
    public final static  String  ORDER_TO_ADDRESS_RESULTMSG="order_toaddressmsg";//toaddressresult
    public final static  String  ORDER_PAY="orderpay";

    public final static  String  MANAGERADDRESS="manageraddress";


    public final static  String  GOODSDETAILS_ID="goodsdetailid";
    public final static  int  GOODSDETAILRESULT=1200;
    public final static  int  GOODSDETAIL_TO_LOGIN=12;
    public final static  String  NDCLASSIFY_TO_SELECTION="nd_to_selet";
    public final static  int  MSG_TO_LOGIN_MAINICITY_RESULT=1100;

    public final static  int  MINE_TO_LOGIN_MAINICITY=11;
    public final static  int  MSG_TO_LOGIN_MAINICITY=10;
    public final static  String  WX="WX_APP_ID_PLACEHOLDER";
    public final static  int   GoodsCommandsToLogin=13;
    public final static  int   CommndsReplyToLogin=14;

    public final static  int   SelectCoupons_toLogin=15;//跳登陆

    public final static String PRODUCTNAME="productname";//buyleads search result
    public final static String PRODUCTTIME="producttime";//buyleads search result
    public final static String PRODUCTUSERFULCODE="productuserfulcode";//buyleads search result
    public final static String PRODUCTVIEWIMG="productviewimg";//buyleads search result
    public final static String PRODUCTVIEWSTART="productviewstart";//buyleads search result
    public final static String BUYLEADID="buyleadid";//buyleads search result
    public final static String  PRODUCTVIEWNAME="productviewname";//buyleads search result
    public final static String  PRODUCTVIEWNAME_MSG="productviewname_msg";//buyleads search result

    public final static  String  PRODUCTREVIEWID="productReviewId";//buyleads search result

    public final static  String GOODSDETAILFLAG="goodsdetailsflag";//商品详情 接收goodsflag 再次点击是否goodsdetails


    public final static  int GOODSCOMMANDESULT=1300;//商品评论 跳登陆
    public final static  int GOODSCOMMANDRESUPLEYESULT=1400;//商品评论 码 跳登陆
    /**
     * Same value 1400 as GOODSCOMMANDRESUPLEYESULT, so a result handler cannot tell collect from
     * reply by this code.
     */
    public final static  int GOODSCOMMANDRESUPLEYESULTCollect=1400;//商品收藏 跳登陆

    public final static int add_ADDRESS_TO_ADDRESS=18;//TO_ADDRESS
    public final static int add_ADDRESS_TO_ADDRESS_ok=200;//TO_ADDRESSresult


}
