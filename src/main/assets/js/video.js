// Videos of the article play inline, within the page's width, with their controls.
(function () {
    var videos = document.getElementsByTagName("video");
    for (var i = 0; i < videos.length; i++) {
        videos[i].setAttribute("controls", "controls");
        videos[i].setAttribute("playsinline", "playsinline");
        videos[i].style.width = "100%";
    }
})();
