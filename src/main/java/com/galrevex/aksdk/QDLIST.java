package com.galrevex.aksdk;

/**
 * Each constant carries the tag string that is actually sent, so renaming a constant changes
 * nothing sent, while editing a string does.
 */
public enum QDLIST {
	ANZHI("anzhi"),                   //安智联运
	TENCENT_YYB("yingyb04"),          //应用宝联运
	TENCENT_BROWSER("yingyb14"),      //应用宝浏览器联运
	TENCENT_GAMECENTER("yingyb09"),   //应用宝游戏中心联运
	TENCENT_APPSTORE("yingyb12"),     //应用宝应用商店联运
	TENCENT_NEIBU2("yingyb13"),       //应用宝内部联运
	TENCENT_VIDEO("yingyb07"),        //应用宝视频联运
	BAIDU_DUOKU("baidu01"),           // 百度多酷联运
	BAIDU_SHOUJIZHUSHOU("baidu02"),   //百度手机助手联运
	BAIDU_91("baidu03"),              // 百度91无线联运
	BAIDU_TIEBA("baidu04"),           //百度贴吧联运
	OPPO("oppo"), 	                  // OPPO联运
	JINLI("jinli"),                   //金立联运
	MEIZU("meizu"),                   // 魅族联运
	COOLPAD("coolpad"), 	          //酷派联运
	VIVO("vivo"),                     //VIVO联运
	HUAWEI_APPSTORE("huawei"),        //华为应用商店联运
	LENOVO_APPSTORE("lenovo_appstore"), //联想应用商店联运
	LENOVO_GAMECENTER("lenovo_gamecenter"), //联想游戏中心联运
	W4399("4399"),                 			 //4399联运
	YOUKU("youku"),                 			 //优酷联运
	YYH("yingyh"),                   		 // 应用汇联运
	DANGLE("dangle"), 			     // 当乐联运
	AIQIYI("aiqiyi"), 				     // 爱奇艺联运
	RENYING("renying"),
	WANDOUJIA("wandoujia"), 	     // 豌豆荚联运
	XIAOMI("xiaomi"),				     //小米联运
	W360("360"), 	  				     // 360联运
	NCMF("ncmf"),
	ZSYIY("zsyiy"),
	AIRUIKA("airuika"),
	UC("uc");                        //UC联运

	/**
	 * Tags need not match constant names; for example, W360 sends "360" and YYH sends "yingyh".
	 */
	private final String value;  
	 private QDLIST(String value) {  
		  this.value = value;  
		 }  

	 public String getValue() {  
		  return value;  
		 }
}
