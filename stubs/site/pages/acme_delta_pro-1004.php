<!DOCTYPE html>
<html><head><title>Acme Delta Pro - Full phone specifications</title></head><body>
<div class="article-info"><h1 class="specs-phone-name-title">Acme Delta Pro</h1><ul class="specs-spotlight"><li class="light pattern help help-popularity"><strong class="accent"><i class="head-icon icon-popularity"></i>1%</strong><span>5,432 hits</span></li><li class="light pattern help help-fans"><a href="#" class="specs-fans"><strong class="accent"><i class="head-icon icon-fans"></i>9</strong><span>Become a fan</span></a></li></ul></div>
<div class="specs-photo-main"><img src=http://www.gsmarena.com/pics/acme-delta-pro.jpg></div>
<div id="specs-list"><table cellspacing="0"><tr><th rowspan="1" scope="row">Launch</th><td class="ttl">Announced</td><td class="nfo">2012, March</td></tr></table><table cellspacing="0"><tr><th rowspan="2" scope="row">Body</th><td class="ttl">Dimensions</td><td class="nfo">115 x 59 x 12 mm</td></tr><tr><td class="ttl">Weight</td><td class="nfo">120 g</td></tr></table><p class="note">We can not guarantee that the information on this page is 100% correct.</p></div>
</body></html>
