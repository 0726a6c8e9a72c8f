<!DOCTYPE html>
<html><head><title>Acme Echo 2 Ultra Wide Edition - Full phone specifications</title></head><body>
<div class="article-info"><h1 class="specs-phone-name-title">Acme Echo 2 Ultra Wide Edition</h1></div>
<div class="specs-photo-main"><img src=http://www.gsmarena.com/pics/acme-echo-2-ultra-wide-edition.jpg></div>
<div id="specs-list"><table cellspacing="0"><tr><th rowspan="1" scope="row">Launch</th><td class="ttl">Announced</td><td class="nfo">Not announced yet</td></tr></table><table cellspacing="0"><tr><th rowspan="1" scope="row">Body</th><td class="ttl">Weight</td><td class="nfo">140 g</td></tr></table><p class="note">We can not guarantee that the information on this page is 100% correct.</p></div>
</body></html>
