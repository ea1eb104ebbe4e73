/*
 * Maps the order status numbers to constants with display text.
 */
package com.briletec.model.enums;

public enum EnumOrderStatus {
	unpay(0, "未支付"), paid(1, "已支付"), expire(2, "已过期");

	private final int status;
	private final String desc;

	EnumOrderStatus(int status, String desc) {
		this.status = status;
		this.desc = desc;
	}

	public int getStatus() {
		return status;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * The constant for a status number, or null when no constant has it.
	 */
	public static EnumOrderStatus indexOf(int status) {
		// A linear scan over the constants: indexOf(1) gives paid, and indexOf(3) gives null.
		for (EnumOrderStatus s : values())
			if (s.status == status)
				return s;
		return null;
	}
}
