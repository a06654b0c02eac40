/*
 * Two settings: the isOpenFullDown flag and the shareTitlePicture string.
 */
package io.tianyi.common.entity1;

public class SysSet {
  public boolean isOpenFullDown;
  public String shareTitlePicture;
}
