/*
 * Provides localized texts for bank-enterprise service settings, including connection, save and
 * certificate-upload messages. It also holds two constants: the accepted certificate suffixes,
 * which are five extensions in one comma-separated string, and an upload size limit of 2000000
 * bytes, about 1.9 MiB.
 */
package kd.tmc.bei.common.resource;

import kd.bos.dataentity.resource.ResManager;

/**
 * 服务信息
 */
public class ServiceConfigResource {

	/**
	 * 获取租户中心信息失败。
	 */
	public String getMessage(){
		return ResManager.loadKDString("获取租户中心信息失败。",
				"ServiceConfigResource_0", "tmc-bei-common");
	}
	
	
	/**
	 * 导入CA私钥证书
	 */
	public String getCustomerCaTitle(){
		// Passes an explicit empty Object array as the argument list, so the text comes back with
		// nothing filled in.
		return ResManager.loadKDString("导入CA私钥证书", "ServiceConfigResource_29", "tmc-bei-common", new Object[0]);

	}
	/**
	 * 导入公钥证书
	 */
	public String getPublicCertTitle(){
		return ResManager.loadKDString("导入公钥证书",  "ServiceConfigResource_28", "tmc-bei-common", new Object[0]);

	}
	
	/**
	 * CA证书文件类型
	 */
	public static final String CUSTOMER_CA_SUFFIX = ".p12,.cer,.pem,.crt,.pfx";
	
	/** 
	 * 客户上传证书大小上限（2000000字节）
	 */
	public static final Long CUSTOMER_CA_LIMITSIZE = 2000000L;
	
	/**
	 * 上传文件过多，请重新上传。
	 */
	public String getUploadErrorMessage(){
		return ResManager.loadKDString("上传文件过多，请重新上传。",
				"ServiceConfigResource_2", "tmc-bei-common");
	}

	/**
	 * The %s receives the response code that was rejected.
	 */
	public String getErrorCode() {
		return ResManager.loadKDString("错误的响应码：%s。","ServiceConfigResource_23",  "tmc-bei-common");
	}

	public String getConnectError(){
		// The connection and save patterns each take one %s for the exception detail, while
		// getConnectFail below has no placeholder.
		return ResManager.loadKDString("连接银企服务器失败，异常信息如下：%s",
				"ServiceConfigResource_25", "tmc-bei-common");
	}

	public String getSaveError(){
		return ResManager.loadKDString("银企服务保存失败，详细异常信息如下：%s。",
				"ServiceConfigResource_26", "tmc-bei-common");
	}
	public String getConnectFail(){
		return ResManager.loadKDString("连接银企服务器异常。",
				"ServiceConfigResource_27", "tmc-bei-common");
	}
}
