// Stand-in for the Play services immutable list.
package f.f.b.d.e.e;

import java.util.AbstractList;

public abstract class m<E> extends AbstractList<E> {
}
