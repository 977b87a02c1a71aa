// Tells the app the page's height once it is laid out, so the page's frame fits it.
window.addEventListener("load", function () {
    if (window.app_call && window.app_call.resize) {
        window.app_call.resize(document.body.scrollHeight);
    }
});
