// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), which no
// registry serves: the type of the indicator a CommonNavigatorAdapter may give (the app's give none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
