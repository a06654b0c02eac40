/*
 * A total plus the items list; unlike the other lists here, items starts out null.
 */
package io.tianyi.common.entity1;

import java.util.List;

public class RedPacketList {
    public int total;
    public List<RedPacket> items;
}
