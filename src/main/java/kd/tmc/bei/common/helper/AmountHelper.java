/*
 * Converts amounts to and from an encrypted string form and formats them with thousands separators
 * and a fixed number of decimals.
 */
package kd.tmc.bei.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Base64;

import kd.bos.encrypt.Encrypters;

public class AmountHelper {
	//加密
	public static String encodeAmount(BigDecimal amount){
		// Truncates rather than rounds, so 1.2345679 is encoded as 1.234567.
		amount = amount.setScale(6,RoundingMode.DOWN);
	    return Encrypters.encode(amount.toString());
	}
	//解密
	public static BigDecimal decodeAmount(String encryptAmount){
		if (encryptAmount == null || encryptAmount.trim().isEmpty()) {
			return BigDecimal.ZERO;
		}
		if (Encrypters.isEncrypted(encryptAmount)) {
			return new BigDecimal(Encrypters.decode(encryptAmount));
		} else {
			// Input that Encrypters does not recognise is read as Base64 text of a decimal number.
			return new BigDecimal(new String(Base64.getDecoder().decode(encryptAmount)));
		}
	}
	//获取金额格式化
	public static String getAmtFormat(BigDecimal amt, Integer amtPrecision) {
		// Precision 2 builds ",###.00", so 1234.565 prints 1,234.57; precision 0 keeps ",###" and
		// the same value prints 1,235.
		amt = amt.setScale(amtPrecision, RoundingMode.HALF_UP);
		StringBuilder format = new StringBuilder(",###");
		if (amtPrecision > 0) {
			format.append(".");
			for (int i = 0; i < amtPrecision; i++) {
				format.append("0");
			}
		}
		DecimalFormat df = new DecimalFormat(format.toString());
		return df.format(amt);
	}
}
