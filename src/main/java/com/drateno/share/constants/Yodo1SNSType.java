package com.drateno.share.constants;

/**
 * Share platforms, one bit each, so a mask can ask for several. Yodo1SNSTypeAll has a bit of its
 * own and asks for every platform.
 */
public enum Yodo1SNSType {
	Yodo1SNSTypeNone(0),
	Yodo1SNSTypeWeixinMoments(1),
	Yodo1SNSTypeWeixinContacts(1 << 1),
	Yodo1SNSTypeTencentQQ(1 << 2),
	Yodo1SNSTypeSinaWeibo(1 << 3),
	Yodo1SNSTypeFacebook(1 << 4),
	Yodo1SNSTypeInstagram(1 << 5),
	Yodo1SNSTypeTwitter(1 << 6),
	Yodo1SNSTypeAll(1 << 7);

	private final int value;

	Yodo1SNSType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
