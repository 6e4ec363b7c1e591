// Stand-in for the Twitter server on port 8080; every answer is the whole timeline.
const statuses = [];
const escape = text => text.replace(/&/g, '&amp;').replace(/</g, '&lt;');
require('http').createServer((request, response) => {
	const user = Buffer.from((request.headers.authorization || '').slice(6), 'base64').toString().split(':')[0];
	if (!user) return response.writeHead(401).end();
	let body = '';
	request.on('data', chunk => body += chunk).on('end', () => {
		if (request.url.endsWith('/update.xml'))
			statuses.unshift(`<status><created_at>${new Date().toUTCString()}</created_at><text>${escape(new URLSearchParams(body).get('status'))}</text><source>web</source><user><screen_name>${escape(user)}</screen_name></user></status>`);
		response.end(`<statuses>${statuses.join('')}</statuses>`);
	});
}).listen(8080);
