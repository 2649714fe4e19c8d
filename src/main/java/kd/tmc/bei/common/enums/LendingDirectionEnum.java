/*
 * Two lending directions, each carrying the lowercase code "in" or "out", returned by getDirect.
 */
package kd.tmc.bei.common.enums;

/**
 * 借贷方向：收入（贷方）或支出（借方）
 */
public enum LendingDirectionEnum {

	IN("in"),
	OUT("out");

	private String direct;

	private LendingDirectionEnum(String direct) {
		this.direct = direct;
	}

	public String getDirect() {
		return this.direct;
	}
}
