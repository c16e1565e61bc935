/*
 * Holds the app server's endpoint addresses as public static final strings, with no state or
 * methods. Every constant except HOST_URL and the two upload addresses is HOST_URL followed by a
 * page name, and often a fixed doAction query. Each value is a compile-time constant expression,
 * so javac copies it into any class that reads it. Editing HOST_URL or an endpoint therefore
 * reaches those callers only after they are recompiled. A caller adding parameters must check how
 * the constant ends: after a bare "?" it appends "name=value" directly, and after a fixed doAction
 * it must start with "&".
 */
package com.dravanex.ndbestoffer.ndcis.http.url;

public class NDCUrl {
    /**
     * The trailing slash is what separates the base from each page name. Without it, HOST_URL +
     * "login.html?" would end in "appServerlogin.html?" and miss the page.
     */
    public static final String HOST_URL = "http://service.shop.example/app/appServer/";
    /**
     * Ends in a bare "?", so every query parameter, doAction included, has to come from the
     * caller.
     */
    public static final String ND_LOGIN_URL = HOST_URL + "login.html?";
    /**
     * Holds exactly the same string as Exit near the end of the class, so changing only one of
     * them makes the two logout addresses differ.
     */
    public static final String ND_LOGINOUT_URL = HOST_URL + "login.html?doAction=logout";
    public static final String UpdataApp = HOST_URL + "account.html?doAction=getAndroidVesForUp";

    /**
     * The cart constants all target cart.html and differ only in doAction. This bare form leaves
     * the action to the caller, while the others fix it in the string.
     */
    public static final String CartFragment = HOST_URL + "cart.html?";
    public static final String CartFragmentQuantity = HOST_URL + "cart.html?doAction=getShoppingcartItemCount";
    public static final String HotRanking = HOST_URL + "virCatalogs.html?doAction=getHotSales";
    public static final String SearchHot = HOST_URL + "searchProd.html?doAction=getHotWords";
    public static final String MarketActivity = HOST_URL + "customer.html?doAction=getMainMarket";
    public static final String SetMarketed = HOST_URL + "customer.html?doAction=setMainMarket";
    public static final String IndexAdverty = HOST_URL + "index.html?";
    /**
     * ChildRequare and Specialperformance share virCatalogs.html, but only this one ends in "?".
     */
    public static final String ChildRequare = HOST_URL + "virCatalogs.html?";
    /**
     * Has no "?" at all, so a caller adding parameters must supply the "?" itself. Appending
     * "&name=value" as with the doAction constants would produce a path with no query part.
     */
    public static final String Specialperformance = HOST_URL + "virCatalogs.html";
    public static final String MineFragment = HOST_URL + "customer.html?";
    public static final String ReturnGoods = HOST_URL + "order.html?doAction=goReturnApply";
    public static final String ReturnGoodsSubmit = HOST_URL + "order.html?doAction=doReturnApply";
    public static final String ReturnGoodsDetails = HOST_URL + "order.html?doAction=viewReturnApply";
    public static final String ReturnGoodsCancel = HOST_URL + "order.html?doAction=cancelReturnApply";
    public static final String MarchSearchKeyword = HOST_URL + "searchProd.html?doAction=getKeywords";
    public static final String FilterMarchSearchKeyword = HOST_URL + "searchProd.html?doAction=filterSensitiveWords";


    /**
     * The product-detail constants all target productDetail.html and are told apart only by their
     * doAction values.
     */
    public static final String InstructionFragment = HOST_URL + "productDetail.html?doAction=getProductDescAndAttr";
    public static final String NDGoodFragment = HOST_URL + "productDetail.html?";
    /**
     * Same value as NDGoodEvaluationDetailActivity, so either name reaches the same endpoint.
     */
    public static final String NDGoodCommentsFragment = HOST_URL + "productDetail.html?doAction=getReviews";
    public static final String NDGoodSKU = HOST_URL + "productDetail.html?doAction=getProductSkus";
    /**
     * NDGoodPurchaseConsultingActivity and NDGoodConsult are identical strings, so both select the
     * same getConsults action.
     */
    public static final String NDGoodPurchaseConsultingActivity = HOST_URL + "productDetail.html?doAction=getConsults";
    public static final String NDGoodConsult = HOST_URL + "productDetail.html?doAction=getConsults";
    public static final String NDGoodEvaluationDetailActivity = HOST_URL + "productDetail.html?doAction=getReviews";
    public static final String NDGoodEvaluationDetaiReply = HOST_URL + "productDetail.html?doAction=getReviewReplys";
    public static final String NDGoodGiveLike = HOST_URL + "productDetail.html?doAction=reviewVote";
    public static final String ReplyComment = HOST_URL + "productDetail.html?doAction=replyReview";
    public static final String SendConsulting = HOST_URL + "productDetail.html?doAction=addConsult";//购买咨询

    /**
     * Constants from here to RequireActivity split between order.html and buyingLead.html. The
     * ones with a fixed doAction need a leading "&" for further parameters, while MyOrderActivity
     * and RequireActivity take them straight after "?".
     */
    public static final String OrderDetailActivity = HOST_URL + "order.html?doAction=viewOrder";
    public static final String CancelOrder = HOST_URL + "order.html?doAction=cancleOrder";
    public static final String DeleteRequire = HOST_URL + "buyingLead.html?doAction=delBuyingLead";//删除OI
    public static final String AddOrEdiRequire = HOST_URL + "buyingLead.html?doAction=addBuyingLead";//添加OI
    public static final String ReplyRecord = HOST_URL + "buyingLead.html?doAction=addReplyContent";//回复OI
    public static final String SubmitRequire = HOST_URL + "buyingLead.html?doAction=submitAudit";//提交OI
    public static final String RequireDetailActivity = HOST_URL + "buyingLead.html?doAction=editBuyingLead";
    public static final String MyOrderActivity = HOST_URL + "order.html?";
    public static final String RequireActivity = HOST_URL + "buyingLead.html?";//OI

    /**
     * Each cart action fixes its doAction in the string, so a request built from
     * CartChangeQuantity takes its extra fields as CartChangeQuantity + "&name=value". A second
     * "?" here would end up inside the doAction value.
     */
    public static final String CartSelect = HOST_URL + "cart.html?doAction=selectItem";
    public static final String DeleteCart = HOST_URL + "cart.html?doAction=deleteItem";
    public static final String CartChangeQuantity = HOST_URL + "cart.html?doAction=changeQuantity";
    public static final String CartDeleteGift = HOST_URL + "cart.html?doAction=delGiftCertificate";
    public static final String SKU_ALERT_NUM = HOST_URL + "cart.html?doAction=flashProdTatol";
    public static final String CartButtonTotal = HOST_URL + "cart.html?doAction=refreshBill";
    /**
     * Lives on index.html even though it sits among the cart and checkout constants.
     */
    public static final String SelectCouponsActivity = HOST_URL + "index.html?doAction=genNewestSales";
    public static final String MyCouponsActivity = HOST_URL + "cart.html?doAction=loadCoupons";
    /**
     * The checkout constants in this block share checkout.html. GainedPoint and the others differ
     * only in the fixed doAction.
     */
    public static final String GainedPoint = HOST_URL + "checkout.html?doAction=useShopPoint";
    public static final String PointListActivity = HOST_URL + "customer.html?doAction=getPointList";
    public static final String SetPacking = HOST_URL + "checkout.html?doAction=setGiftWrap";
    public static final String SelectPay = HOST_URL + "checkout.html?doAction=setPaymethod";
    public static final String Invoice = HOST_URL + "checkout.html?doAction=setInvoice";
    public static final String CartUseCoupon = HOST_URL + "cart.html?doAction=useCoupon";
    public static final String CartNotUseCoupon = HOST_URL + "cart.html?doAction=unuseCoupon";
    public static final String UseGiftCertificate = HOST_URL + "checkout.html?doAction=useGiftCertificate";
    public static final String CancelUseGiftCertificate = HOST_URL + "checkout.html?doAction=cancelUseGiftCertificate";
    public static final String SendMark = HOST_URL + "checkout.html?doAction=setRemark";
    public static final String CommitOrder = HOST_URL + "checkout.html?doAction=doCheckout";
    public static final String ConfirmInit = HOST_URL + "checkout.html?doAction=initCheckout";

    /**
     * PackingList, SubmitSelectPay and Pay also use checkout.html, next to the bare
     * OrderConfirmActivity form that takes its action from the caller.
     */
    public static final String PackingList = HOST_URL + "checkout.html?doAction=getGiftWrap";
    public static final String SubmitSelectPay = HOST_URL + "checkout.html?doAction=setShippingRate";
    public static final String Pay = HOST_URL + "checkout.html?doAction=getPaymethod";
    /**
     * InitFaHuaDan is the bare shippingOrder.html form, and FaHuaSendMark and
     * SaveLinShiFaHuaAddress fix their doAction on the same page.
     */
    public static final String InitFaHuaDan = HOST_URL + "shippingOrder.html?";
    public static final String FaHuaSendMark = HOST_URL + "shippingOrder.html?doAction=setRemark";
    public static final String SaveLinShiFaHuaAddress = HOST_URL + "shippingOrder.html?doAction=saveAddress";
    public static final String OrderConfirmActivity = HOST_URL + "checkout.html?";

    /**
     * DeliveryOrderList and FaHuaZhangDanList are bare forms of two pages. The detail and pay
     * constants that follow fix doAction on those same pages.
     */
    public static final String DeliveryOrderList = HOST_URL + "myShippingOrder.html?";//物流单
    public static final String FaHuaZhangDanList = HOST_URL + "myFreightBills.html?";//现结账单
    public static final String WuLiuOrderDetails = HOST_URL + "myShippingOrder.html?doAction=viewOrderDetail";//物流单详情
    public static final String FaHuaZhangDanOrderDetails = HOST_URL + "myFreightBills.html?doAction=viewOrderDetail";//现结账单详情
    public static final String FaHuaZhangDanOrderSuccessPay = HOST_URL + "myFreightBills.html?doAction=gotoPay";//现结账单，支付。
    /**
     * Uses shippingOrder.html rather than myFreightBills.html, unlike FaHuaZhangDanOrderSuccessPay
     * above.
     */
    public static final String FaHuaDanOrderSuccessPay = HOST_URL + "shippingOrder.html?doAction=gotoPay";

    /**
     * These four sit under the nested path shippingOrder/h5/index.html below HOST_URL, not
     * directly under it, so moving the h5 pages means changing all of them together.
     */
    public static final String FoundList = HOST_URL + "shippingOrder/h5/index.html?doAction=newsListIndex";
    public static final String ServiceAgreement = HOST_URL + "shippingOrder/h5/index.html?doAction=getServiceAgreement\n";
    public static final String StatisticalDetial = HOST_URL + "shippingOrder/h5/index.html?doAction=getChartData";
    public static final String StatisticalList = HOST_URL + "shippingOrder/h5/index.html?doAction=getChartDataForIndex";

    /**
     * EquipmentMarketList, ClassifyNDGoodsListActivity, SearchByKey and CoordinatorRequare all
     * resolve to HOST_URL + "searchProd.html?". Whatever separates one search from another has to
     * be in the parameters the caller appends.
     */
    public static final String EquipmentMarketList = HOST_URL + "searchProd.html?";
    /**
     * IndexRecommend and YouLove are the same string, both the bare prodRecd.html form.
     */
    public static final String IndexRecommend = HOST_URL + "prodRecd.html?";
    public static final String YouLove = HOST_URL + "prodRecd.html?";
    public static final String IndexGoods = HOST_URL + "index.html?doAction=recommendVirCat";
    //搜索分为两种，一种是按数码科技分类 classifyNDGoodsListActivity
    public static final String ClassifyNDGoodsListActivity = HOST_URL + "searchProd.html?";
    //一种是右上角搜索 SearchByKey
    public static final String SearchByKey = HOST_URL + "searchProd.html?";

    public static final String CoordinatorRequare = HOST_URL + "searchProd.html?";

    /**
     * QuickAddToCart and AddToCart share cart.html but fix different doAction values.
     */
    public static final String QuickAddToCart = HOST_URL + "cart.html?doAction=initReplenishment";
    public static final String AddToCart = HOST_URL + "cart.html?doAction=addToCart";
    /**
     * NDClassifyActivity and Catalogtitle are identical, both the bare catalogs.html form.
     */
    public static final String NDClassifyActivity = HOST_URL + "catalogs.html?";
    public static final String Catalogtitle = HOST_URL + "catalogs.html?";


    /**
     * SunmitFaHuaOrder and GetRegionAndAddress join the other shippingOrder.html constants, each
     * with its own doAction.
     */
    public static final String SunmitFaHuaOrder = HOST_URL + "shippingOrder.html?doAction=doShippingOrder";
    public static final String GetRegionAndAddress = HOST_URL + "shippingOrder.html?doAction=addrSmartParsing";
    /**
     * The address constants all use address.html. Only AddressActivity leaves the action open.
     */
    public static final String AddressActivity = HOST_URL + "address.html?";
    public static final String AddOrEditextAdressActivity = HOST_URL + "address.html?doAction=saveAddress";
    public static final String deleteAddress = HOST_URL + "address.html?doAction=delAddress";
    public static final String EditextAddressActivity = HOST_URL + "address.html?doAction=editAddress";
    /**
     * UnReadInfoFragment is the bare message.html form, and the message constants below it fix
     * readAllMessage, readMessage or delMessage.
     */
    public static final String UnReadInfoFragment = HOST_URL + "message.html?";
    public static final String AllInfoFragment = HOST_URL + "message.html?doAction=readAllMessage";
    public static final String setAlreadyReadMsgInfo = HOST_URL + "message.html?doAction=readMessage";
    public static final String deleteMsgInfo = HOST_URL + "message.html?doAction=delMessage";
    public static final String SetDefaultAddress = HOST_URL + "address.html?doAction=setDefault";
    public static final String OrderSuccess = HOST_URL + "checkout.html?doAction=checkoutScc";

    /**
     * SelectAddressPop uses address.html, while OrderSaveAddress uses checkout.html with the same
     * saveAddress action name as the address and shippingOrder pages.
     */
    public static final String SelectAddressPop = HOST_URL + "address.html?doAction=selectorRegion";
    public static final String OrderSaveAddress = HOST_URL + "checkout.html?doAction=saveAddress";

    /**
     * The review constants use productReview.html, except ConsultVote, which goes to
     * productDetail.html.
     */
    public static final String AddReview = HOST_URL + "productReview.html?doAction=addReview";
    public static final String CommentsVotedReview = HOST_URL + "productReview.html?doAction=viewVotedReview";
    public static final String CommentsMyReviewReply = HOST_URL + "productReview.html?doAction=viewMyReviewReply";
    public static final String BuyConsultActivity = HOST_URL + "productReview.html?doAction=getConsults";
    public static final String ConsultVote = HOST_URL + "productDetail.html?doAction=consultVote";
    public static final String CommentsWait = HOST_URL + "productReview.html?";
    public static final String CommentsMyReview = HOST_URL + "productReview.html?doAction=viewMyReview";
    public static final String CommentsWaitAcount = HOST_URL + "productReview.html?doAction=getReviewCount";
    /**
     * Bare form, so every parameter for this request comes from the caller.
     */
    public static final String ValidateCode = HOST_URL + "mValidateCode.html?";

    public static final String AdviceActivity = HOST_URL + "feedback.html?";
    public static final String PutMessage = HOST_URL + "feedback.html?doAction=addFeedback";

    /**
     * UserProtocol, PrivacyProtocol and ContractActivity share contentH5.html and differ only in
     * doAction.
     */
    public static final String UserProtocol = HOST_URL + "contentH5.html?doAction=agreement";

    public static final String PrivacyProtocol = HOST_URL + "contentH5.html?doAction=privacy";

    public static final String ContractActivity = HOST_URL + "contentH5.html?doAction=registerProtocol";

    /**
     * Shares login.html with the login and logout constants but fixes its own doAction.
     */
    public static final String ChangeApp = HOST_URL + "login.html?doAction=languageSwitchForLogin";

    /**
     * The profile, password, register and message-count constants all fix a doAction on
     * customer.html.
     */
    public static final String UserInfoActivity = HOST_URL + "customer.html?doAction=editProfile";
    public static final String SubmitUserInfo = HOST_URL + "customer.html?doAction=modifyProfile";
    public static final String SecuritySettingActivity = HOST_URL + "customer.html?doAction=modifyPassword";
    public static final String RegisteredActivity = HOST_URL + "customer.html?doAction=register";
    public static final String forgetPassword = HOST_URL + "customer.html?doAction=forgetPassword";
    public static final String SKU_GetNoReadMsg = HOST_URL + "customer.html?doAction=getNoReadMsg";

    /**
     * Each payment channel has a starting action and a result action. wxPay.html covers the first
     * pair, and payResult.html holds both the unionPay and the alipayPay pairs.
     */
    public static final String wexinpay = HOST_URL + "wxPay.html?doAction=wxPay";
    public static final String wexinpay_result = HOST_URL + "wxPay.html?doAction=notify";
    public static final String yinlian = HOST_URL + "payResult.html?doAction=unionPay";
    public static final String yinlian_result = HOST_URL + "payResult.html?doAction=unionPayScc";
    public static final String AlipayPay = HOST_URL + "payResult.html?doAction=alipayPay";
    public static final String AlipayPaySuccess = HOST_URL + "payResult.html?doAction=alipayPayScc";

    /**
     * These pairs sit under the isService subdirectory below HOST_URL. Each channel's intData and
     * paySuccess actions share one page.
     */
    public static final String NdcisAlipayPay = HOST_URL + "isService/alipay.html?doAction=intData";
    public static final String NdcisAlipayPaySuccess = HOST_URL + "isService/alipay.html?doAction=paySuccess";
    public static final String NdcisWeiXinPay = HOST_URL + "isService/wechatPay.html?doAction=intData";
    public static final String NdcisWeiXinPaySuccess = HOST_URL + "isService/wechatPay.html?doAction=paySuccess";
    public static final String NdcisYinLianPay = HOST_URL + "isService/unionPay.html?doAction=intData";
    public static final String NdcisYinLianPaySuccess = HOST_URL + "isService/unionPay.html?doAction=paySuccess";

    /**
     * FavoritesActivity and DeleteFavorites use favorite.html, while AddFavorite below goes
     * through cart.html.
     */
    public static final String FavoritesActivity = HOST_URL + "favorite.html?";
    public static final String DeleteFavorites = HOST_URL + "favorite.html?doAction=delFavorite";

    public static final String AddFavorite = HOST_URL + "cart.html?doAction=addFavoriteProduct";

    public static final String TakeOrder = HOST_URL + "order.html?doAction=receiptGoods";

    /**
     * BaiDUTuiSong and CallPhoneNumber fix their actions on account.html and customer.html
     * respectively.
     */
    public static final String BaiDUTuiSong = HOST_URL + "account.html?doAction=saveDeviceInfo";
    public static final String CallPhoneNumber = HOST_URL + "customer.html?doAction=getHotLine";

    /**
     * Identical to ND_LOGINOUT_URL.
     */
    public static final String Exit = HOST_URL + "login.html?doAction=logout";

    /**
     * Neither upload address is built from HOST_URL, so changing the base leaves them pointing at
     * their own hosts. The second one names a numeric host and an explicit port.
     */
    public static final String SERVER_ADDRESS_UPLOAD = "http://www.shop.example/appUpload/upload.html";
    public static final String SERVER_ADDRESS_UPLOAD1 = "http://203.0.113.10:8888/appUpload/upload.html";
}
