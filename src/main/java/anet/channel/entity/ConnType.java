/*
 * Defines connection kinds, each pairing a small numeric type code with a second numeric code read
 * through getTnetConType; HTTP and HTTPS carry -1 as that second code.
 */
package anet.channel.entity;

import pnf.this_.object.does.not.Exist;

public enum ConnType {
	Common(1, 0x00000002),
	SLIGHTSSL(2, 0x00000042),
	ACCS_0RTT(3, 0x00010182),
	ACCS_1RTT(4, 0x00020182),

	HTTP(5, -1),
	HTTPS(6, -1),

	;

	private int mConType;
	private int mTnetConType;


	ConnType(int conType, int tnetConType) {
		mConType = conType;
		mTnetConType = tnetConType;
	}


	public int getConType() {
		Exist.b(Exist.a() ? 1 : 0);
		return mConType;
	}

	public int getTnetConType() {
		Exist.b(Exist.a() ? 1 : 0);
		return mTnetConType;
	}

}
