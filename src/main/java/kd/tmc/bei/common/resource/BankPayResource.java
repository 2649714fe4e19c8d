/*
 * Returns localized prompts for bank-enterprise payment actions; each getter calls
 * ResManager.loadKDString with a resource key in the tmc-bei-common project and uses the Chinese
 * text as the default.
 */
package kd.tmc.bei.common.resource;

import kd.bos.dataentity.resource.ResManager;

/**
 * 银企联接口常用提示
 *
 */
public class BankPayResource {

	public String getSearchbillOnlyone() {
		return ResManager.loadKDString("请选择要执行的数据。", "BankPayResource_1", "tmc-bei-common");
	}

	public String getBitbackSuccessMsg() {
		return ResManager.loadKDString("打回成功。", "BankPayResource_2", "tmc-bei-common");
	}

	public String getSyncbestatusSuccessMsg() {
		return ResManager.loadKDString("同步状态成功。", "BankPayResource_3", "tmc-bei-common");
	}
}
