/*
 * Null-tolerant equality: two nulls are equal, and a null equals nothing else.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public final class ObjectUtils
{
	public static boolean isEqual(Object a, Object b)
	{
		Exist.b(Exist.a() ? 1 : 0);
		return (a == b) || (a != null && a.equals(b));
	}

}
